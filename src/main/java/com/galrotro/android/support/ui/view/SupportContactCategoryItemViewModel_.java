/*
 * Describes one full-width row in an Epoxy list that shows a SupportCategory and passes user
 * actions to a SupportContactCategoryItemView.Listener. The setters store the category and the
 * listener, each calling onMutation first, and bind copies both onto the view. The diffing bind
 * overload skips a setter when its value is unchanged, comparing the category by equals and the
 * listener only by whether it is null. After binding, handlePostBind runs the bound callback and
 * then the view's onChanged. unbind clears the view's listener, and equals and hashCode apply the
 * same rule as the diff: category by value, listeners by presence.
 */
package com.galrotro.android.support.ui.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.support.platform.SupportCategory;

import java.util.BitSet;

/**
 * Generated file. Do not modify! 
 */
public class SupportContactCategoryItemViewModel_ extends EpoxyModel<SupportContactCategoryItemView> implements GeneratedModel<SupportContactCategoryItemView>, SupportContactCategoryItemViewModelBuilder {
  private OnModelBoundListener<SupportContactCategoryItemViewModel_, SupportContactCategoryItemView> boundListener;
  private OnModelUnboundListener<SupportContactCategoryItemViewModel_, SupportContactCategoryItemView> unboundListener;
  private OnModelVisibilityStateChangedListener<SupportContactCategoryItemViewModel_, SupportContactCategoryItemView> visibilityStateListener;
  private OnModelVisibilityChangedListener<SupportContactCategoryItemViewModel_, SupportContactCategoryItemView> visibilityListener;
  /**
   * Bit 0 is set once supportCategory(...) is called and cleared by reset; the listener setter
   * sets no bit.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  private SupportCategory supportCategory;
  /**
   * Starts as null, so a row built without listener(...) binds a null listener onto its view.
   */
  private SupportContactCategoryItemView.Listener listener = null;

  @Override
  public SupportContactCategoryItemView buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, which is why layout and getDefaultLayout
    // throw.
    SupportContactCategoryItemView v = new SupportContactCategoryItemView(parent.getContext());
    // The row takes the full parent width and its own content height, and MarginLayoutParams lets
    // the parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(SupportContactCategoryItemView object) {
    super.bind(object);
    object.setSupportCategory(supportCategory);
    object.setListener(listener);
  }

  @Override
  public void bind(SupportContactCategoryItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every property is set.
    if (!(previousModel instanceof SupportContactCategoryItemViewModel_)) {
      bind(object);
      return;
    }
    SupportContactCategoryItemViewModel_ that = (SupportContactCategoryItemViewModel_) previousModel;
    super.bind(object);

    // Null-safe inequality: null against null skips the setter, while null against a category
    // calls it with null.
    if ((supportCategory != null ? !supportCategory.equals(that.supportCategory) : that.supportCategory != null)) {
      object.setSupportCategory(supportCategory);
    }
    // Only a change between null and non-null reaches the view, so swapping one non-null listener
    // for another keeps the view's old listener.
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public void handlePostBind(final SupportContactCategoryItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the bound callback, when the category and listener are already set on the view.
    object.onChanged();
  }

  @Override
  public SupportContactCategoryItemViewModel_ onBind(
      OnModelBoundListener<SupportContactCategoryItemViewModel_, SupportContactCategoryItemView> listener) {
    // Notifies the base EpoxyModel before the field is written; every setter here uses the same
    // order.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(SupportContactCategoryItemView object) {
    super.unbind(object);
    // The unbound callback still sees the view with its listener attached, which is cleared just
    // after.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Detaching the listener keeps a recycled view from reporting to this model's listener.
    object.setListener(null);
  }

  @Override
  public SupportContactCategoryItemViewModel_ onUnbind(
      OnModelUnboundListener<SupportContactCategoryItemViewModel_, SupportContactCategoryItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SupportContactCategoryItemView object) {
    // The registered callback runs before the base class handling.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SupportContactCategoryItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SupportContactCategoryItemViewModel_, SupportContactCategoryItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SupportContactCategoryItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SupportContactCategoryItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SupportContactCategoryItemViewModel_, SupportContactCategoryItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public SupportContactCategoryItemViewModel_ supportCategory(SupportCategory supportCategory) {
    // Marks the category as assigned; the listener has no bit, so only this attribute is tracked.
    this.assignedAttributes.set(0);
    onMutation();
    this.supportCategory = supportCategory;
    return this;
  }

  public SupportCategory supportCategory() {
    return supportCategory;
  }

  @Override
  public SupportContactCategoryItemViewModel_ listener(SupportContactCategoryItemView.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public SupportContactCategoryItemView.Listener listener() {
    return listener;
  }

  @Override
  public SupportContactCategoryItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SupportContactCategoryItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SupportContactCategoryItemViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SupportContactCategoryItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SupportContactCategoryItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SupportContactCategoryItemViewModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SupportContactCategoryItemViewModel_ layout(int layoutRes) {
    // Always throws, because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SupportContactCategoryItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SupportContactCategoryItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SupportContactCategoryItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SupportContactCategoryItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the row fill every span of a grid, for example 3 of 3.
    return totalSpanCount;
  }

  @Override
  public SupportContactCategoryItemViewModel_ reset() {
    // Puts the model back to its freshly built state: the four callbacks, the assigned bits, the
    // category and the listener are cleared before the base reset.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    this.assignedAttributes.clear();
    this.supportCategory = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SupportContactCategoryItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    SupportContactCategoryItemViewModel_ that = (SupportContactCategoryItemViewModel_) o;
    // Callbacks are compared by presence only, so two models with different non-null bound
    // callbacks are still equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (supportCategory != null ? !supportCategory.equals(that.supportCategory) : that.supportCategory != null) return false;
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, in step with equals, so equal models hash alike; for example, a
    // present bound callback turns a base value h into 31*h+1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (supportCategory != null ? supportCategory.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the category and listener, then appends the base model's own description.
    return "SupportContactCategoryItemViewModel_{" +
        "supportCategory_SupportCategory=" + supportCategory +
        ", listener_Listener=" + listener +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SupportContactCategoryItemView object, int position) {
    // Nothing to do before binding
  }

  @Override
  protected int getViewType() {
    // Every instance returns the same constant, so all rows of this model share one view type.
    return 0;
  }
}
