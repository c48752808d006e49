/*
 * Describes one full-width row in an Epoxy list that shows a GenericContentRowButtonView for an
 * item action. Each setter calls onMutation before storing its value, so Epoxy can reject edits
 * made after the model is in use. bind pushes data, listener and content context into the view,
 * and the two-argument bind pushes only what differs from the previous model. handlePostBind then
 * runs the optional bound callback and calls onChanged on the view, and unbind clears the view's
 * listener. equals and hashCode compare data and context by value, but compare the listener and
 * the four callbacks only by whether they are set.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext;

import java.util.BitSet;

public class GenericContentRowButtonViewModel_ extends EpoxyModel<GenericContentRowButtonView> implements GeneratedModel<GenericContentRowButtonView>, GenericContentRowButtonViewModelBuilder {
  private OnModelBoundListener<GenericContentRowButtonViewModel_, GenericContentRowButtonView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GenericContentRowButtonViewModel_, GenericContentRowButtonView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GenericContentRowButtonViewModel_, GenericContentRowButtonView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GenericContentRowButtonViewModel_, GenericContentRowButtonView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes have been set: bit 0 for data and bit 1 for contentContext. The
   * listener setter sets no bit, and reset clears all of them.
   */
  private final BitSet assignedAttributes = new BitSet(3);

  private GenericContent.Item.ItemAction data;

  private GenericContentContext contentContext;

  /**
   * When the listener is left null, bind hands null to the view.
   */
  private GenericContentActionView.Listener listener = null;

  @Override
  @SuppressWarnings({"unchecked", "IncompatibleTypes"})
  public GenericContentRowButtonView buildView(ViewGroup parent) {
    // The view is built in code instead of being inflated from a layout, which is why both layout
    // methods further down throw.
    GenericContentRowButtonView v = new GenericContentRowButtonView(parent.getContext());
    // The view takes the parent's full width and wraps its content in height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final GenericContentRowButtonView object, final int position) {
  }

  /**
   * Full bind pushes all three values every time, in a fixed order: data, then listener, then
   * content context.
   */
  @Override
  public void bind(GenericContentRowButtonView object) {
    super.bind(object);
    object.setData(data);
    object.setListener(listener);
    object.setContentContext(contentContext);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(GenericContentRowButtonView object, EpoxyModel previousModel) {
    // Without a previous model of this same class there is nothing to compare against, so the full
    // bind runs.
    if (!(previousModel instanceof GenericContentRowButtonViewModel_)) {
      bind(object);
      return;
    }
    GenericContentRowButtonViewModel_ that = (GenericContentRowButtonViewModel_) previousModel;
    super.bind(object);
    // The null-safe comparison avoids calling equals on null. If both are null, setData is
    // skipped; if the new value is non-null and the old one is null, setData runs.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    // The listener is compared only by presence. If the new and old listeners are both non-null,
    // setListener is not called here, so the view keeps the instance it already has.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
    if (contentContext != null ? !contentContext.equals(that.contentContext) : that.contentContext != null) {
      object.setContentContext(contentContext);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "IncompatibleTypes"})
  public void handlePostBind(final GenericContentRowButtonView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // onChanged runs after every bind, full or partial, and after the bound callback, so the view
    // sees all new values before it reacts.
    object.onChanged();
  }

  /**
   * Returns this so it can be chained. A null argument removes the callback.
   */
  public GenericContentRowButtonViewModel_ onBind(OnModelBoundListener<GenericContentRowButtonViewModel_, GenericContentRowButtonView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "IncompatibleTypes"})
  public void unbind(GenericContentRowButtonView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the listener on unbind means a recycled view no longer holds the old listener. The
    // next bind sets it again.
    object.setListener((GenericContentActionView.Listener) null);
  }

  public GenericContentRowButtonViewModel_ onUnbind(OnModelUnboundListener<GenericContentRowButtonViewModel_, GenericContentRowButtonView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      GenericContentRowButtonView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public GenericContentRowButtonViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentRowButtonViewModel_, GenericContentRowButtonView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericContentRowButtonView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public GenericContentRowButtonViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentRowButtonViewModel_, GenericContentRowButtonView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Storing null is allowed. It is still counted as assigned, and bind passes null to the view.
   */
  public GenericContentRowButtonViewModel_ data(GenericContent.Item.ItemAction data) {
    assignedAttributes.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public GenericContent.Item.ItemAction data() {
    return data;
  }

  public GenericContentRowButtonViewModel_ contentContext(GenericContentContext contentContext) {
    assignedAttributes.set(1);
    onMutation();
    this.contentContext = contentContext;
    return this;
  }

  public GenericContentContext contentContext() {
    return contentContext;
  }

  /**
   * Unlike data and contentContext, this setter marks no bit in assignedAttributes.
   */
  public GenericContentRowButtonViewModel_ listener(GenericContentActionView.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public GenericContentActionView.Listener listener() {
    return listener;
  }

  @Override
  public GenericContentRowButtonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericContentRowButtonViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericContentRowButtonViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericContentRowButtonViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericContentRowButtonViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GenericContentRowButtonViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericContentRowButtonViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is built in buildView and has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericContentRowButtonViewModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GenericContentRowButtonViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericContentRowButtonViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericContentRowButtonViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Always throws, for the same reason as layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always claims the whole row. In a grid with 3 spans it returns 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  // Programmatic view: no layout resource to derive the view type from.
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Returns the model to its defaults: all four callbacks null, no assigned bits, and null data,
   * context and listener. super.reset then resets the base model's state.
   */
  @Override
  public GenericContentRowButtonViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    data = null;
    contentContext = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GenericContentRowButtonViewModel_)) {
      return false;
    }
    // The base class comparison must pass first, so two models with different base state are never
    // equal, even when their fields here match.
    if (!super.equals(o)) {
      return false;
    }
    GenericContentRowButtonViewModel_ that = (GenericContentRowButtonViewModel_) o;
    // Callbacks are compared only by whether they are set. Two models that each hold a different
    // bound callback still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (contentContext != null ? !contentContext.equals(that.contentContext) : that.contentContext != null) {
      return false;
    }
    // The listener check mirrors the one in the partial bind, so swapping one non-null listener
    // for another does not make the models unequal.
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 if set and 0 if not, which keeps hashCode consistent with the
    // presence-only checks in equals. For example, a base hash h with only the bound callback set
    // becomes 31*h + 1 at this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (contentContext != null ? contentContext.hashCode() : 0);
    // The listener adds only 0 or 1, matching equals. Two models whose listeners are different
    // non-null instances therefore hash the same.
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints data, context and listener with their types in the key names, then appends the base
    // model's own string.
    return "GenericContentRowButtonViewModel_{" +
        "data_ItemAction=" + data +
        ", contentContext_GenericContentContext=" + contentContext +
        ", listener_Listener=" + listener +
        "}" + super.toString();
  }
}
