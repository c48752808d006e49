/*
 * Adapts a GenericContentCarouselView to Epoxy's model lifecycle. The view is built in code at
 * full parent width and wrap-content height. It is filled from a carousel props value and an
 * item-action callback, both set through chained builder calls. On bind both values are pushed
 * into the view; when rebinding against an earlier model of this class, only values that differ
 * are pushed, and handlePostBind then calls setData so the view renders from them. Unbind clears
 * the view's callback, and equality and hashing compare the carousel by value but each listener
 * only by whether it is set.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GenericContentCarouselViewModel_ extends EpoxyModel<GenericContentCarouselView> implements GeneratedModel<GenericContentCarouselView>, GenericContentCarouselViewModelBuilder {
  private OnModelBoundListener<GenericContentCarouselViewModel_, GenericContentCarouselView> boundListener;

  private OnModelUnboundListener<GenericContentCarouselViewModel_, GenericContentCarouselView> unboundListener;

  private OnModelVisibilityStateChangedListener<GenericContentCarouselViewModel_, GenericContentCarouselView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<GenericContentCarouselViewModel_, GenericContentCarouselView> visibilityChangedListener;

  /**
   * Props shown by the view; null until model(...) is called, and compared with equals in the
   * rebind diff, in equals and in hashCode.
   */
  private GenericContentProps.Carousel carousel = null;

  /**
   * Item-action callback handed to the view; only its null-ness counts in diffing and equality, so
   * replacing one non-null lambda with another is not seen as a change.
   */
  private Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener = null;

  @Override
  public GenericContentCarouselView buildView(ViewGroup parent) {
    GenericContentCarouselView v = new GenericContentCarouselView(parent.getContext());
    // Width follows the parent and height follows the carousel content, so the row spans the whole
    // list width.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenericContentCarouselView object,
      final int position) {
  }

  @Override
  public void bind(GenericContentCarouselView object) {
    super.bind(object);
    object.setModel(carousel);
    object.setListener(listener);
  }

  @Override
  public void bind(GenericContentCarouselView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so a full bind is done
    // instead.
    if (!(previousModel instanceof GenericContentCarouselViewModel_)) {
      bind(object);
      return;
    }
    GenericContentCarouselViewModel_ that = (GenericContentCarouselViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: both null skips the call, while one null and one set, or two unequal
    // values, pushes the new carousel.
    if (carousel != null ? !carousel.equals(that.carousel) : that.carousel != null) {
      object.setModel(carousel);
    }
    // Only a switch between null and non-null reaches the view here; if both models hold different
    // non-null callbacks, the view keeps the one it already had.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final GenericContentCarouselView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after bind has pushed the carousel and callback, so the view builds its content from
    // the values just set.
    object.setData();
  }

  @Override
  public GenericContentCarouselViewModel_ onBind(
      OnModelBoundListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener) {
    // Each setter calls onMutation before writing its field, so Epoxy can detect a change made
    // after the model was handed to a controller.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(GenericContentCarouselView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clearing the callback keeps a recycled view from reporting actions for a model that is no
    // longer bound to it.
    object.setListener(null);
  }

  @Override
  public GenericContentCarouselViewModel_ onUnbind(
      OnModelUnboundListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericContentCarouselView object) {
    if (visibilityStateChangedListener != null) {
      // The custom listener sees the new state before the base class handles it.
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenericContentCarouselViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericContentCarouselView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenericContentCarouselViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ model(GenericContentProps.Carousel model) {
    onMutation();
    this.carousel = model;
    return this;
  }

  public GenericContentProps.Carousel model() {
    return carousel;
  }

  @Override
  public GenericContentCarouselViewModel_ listener(
      Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener() {
    return listener;
  }

  @Override
  public GenericContentCarouselViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource cannot be used with this model.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericContentCarouselViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericContentCarouselViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * This layout is provided programmatically with {@link #buildView(ViewGroup)}.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GenericContentCarouselViewModel_ reset() {
    // All fields, listeners included, go back to their defaults before the base class resets its
    // own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    carousel = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GenericContentCarouselViewModel_)) return false;
    // Base model state must match before the fields of this class are compared.
    if (!super.equals(o)) return false;
    GenericContentCarouselViewModel_ that = (GenericContentCarouselViewModel_) o;
    // Listeners count only by presence, matching how rebinding treats the item-action callback.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (carousel != null ? !carousel.equals(that.carousel) : that.carousel != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each listener adds 1 if set and 0 if not, and the carousel adds its own
    // hash; for example, with only the carousel set, every listener term adds 0 after the multiply
    // by 31.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (carousel != null ? carousel.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the carousel is printed; listeners are left out.
    return "GenericContentCarouselViewModel_{"
        + "model_Carousel=" + carousel
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Taking every span makes the carousel fill a whole grid row; with spanCount 3 it returns 3.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since no layout resource exists for this view.
    return 0;
  }
}
