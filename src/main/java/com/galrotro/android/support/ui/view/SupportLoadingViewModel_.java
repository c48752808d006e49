/*
 * Describes a full-width loading row in an Epoxy list that carries no data of its own, only four
 * optional lifecycle callbacks. buildView makes a SupportLoadingView in code, and binding does
 * nothing beyond the base class, so a diffing bind has no properties to compare. The builder
 * setters store the callbacks after calling onMutation. They are invoked on bind, unbind and
 * visibility changes, and they take part in equals and hashCode only by whether they are set.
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

public class SupportLoadingViewModel_ extends EpoxyModel<SupportLoadingView>
    implements GeneratedModel<SupportLoadingView>, SupportLoadingViewModelBuilder {
  private OnModelBoundListener<SupportLoadingViewModel_, SupportLoadingView> onModelBoundListener;

  private OnModelUnboundListener<SupportLoadingViewModel_, SupportLoadingView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<SupportLoadingViewModel_, SupportLoadingView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SupportLoadingViewModel_, SupportLoadingView> onModelVisibilityChangedListener;

  @Override
  public SupportLoadingView buildView(ViewGroup parent) {
    // The view is created in code from the parent's context, with the parent's width and wrapped
    // height; layout() and getDefaultLayout() throw for the same reason.
    SupportLoadingView v = new SupportLoadingView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(SupportLoadingView supportLoadingView) {
    super.bind(supportLoadingView);
  }

  @Override
  public void bind(SupportLoadingView supportLoadingView, EpoxyModel previousModel) {
    // A model of another class gives no basis for comparison, so the full bind runs; otherwise
    // only the base bind runs, since this model holds no properties to diff.
    if (!(previousModel instanceof SupportLoadingViewModel_)) {
      bind(supportLoadingView);
      return;
    }
    SupportLoadingViewModel_ that = (SupportLoadingViewModel_) previousModel;
    super.bind(supportLoadingView);
  }

  @Override
  public void handlePostBind(final SupportLoadingView object, int position) {
    // Unlike the contact-method row, post-bind only notifies the bound callback and calls no
    // method on the view.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public SupportLoadingViewModel_ onBind(
      OnModelBoundListener<SupportLoadingViewModel_, SupportLoadingView> listener) {
    // Each callback setter calls onMutation() first so the EpoxyModel base can check that the
    // model may still change, then returns this for chaining.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SupportLoadingView object) {
    super.unbind(object);
    // The unbound callback runs after the base class unbinds; there is no view listener to clear
    // here.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SupportLoadingViewModel_ onUnbind(
      OnModelUnboundListener<SupportLoadingViewModel_, SupportLoadingView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SupportLoadingView object) {
    // The callback is told before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SupportLoadingViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SupportLoadingViewModel_, SupportLoadingView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SupportLoadingView object) {
    // The percentages and pixel sizes go to the callback unchanged, and then to the base class.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SupportLoadingViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SupportLoadingViewModel_, SupportLoadingView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SupportLoadingViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SupportLoadingViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SupportLoadingViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SupportLoadingViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SupportLoadingViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SupportLoadingViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SupportLoadingViewModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SupportLoadingViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SupportLoadingViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SupportLoadingViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SupportLoadingViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SupportLoadingViewModel_ reset() {
    // Drops all four callbacks, the only state this class owns, before the base class resets.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row: in a 4-span grid this returns 4 for any position.
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SupportLoadingView object,
      int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SupportLoadingViewModel_)) {
      return false;
    }
    // Beyond the base comparison, two loading models differ only when one has a callback set that
    // the other lacks; which callback object is set never matters.
    if (!super.equals(o)) {
      return false;
    }
    SupportLoadingViewModel_ that = (SupportLoadingViewModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // A fixed view type rather than a layout id, as no layout resource is used.
    return 0;
  }

  @Override
  public int hashCode() {
    // Matches equals: each callback adds 1 when set and 0 when not. With base hash h and only the
    // bound callback set, the result is 31*(31*(31*(31*h+1))), that is 923521*h + 29791 in
    // wrapping int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints an empty field list, since the class has no properties, followed by the base class's
    // string.
    return "SupportLoadingViewModel_{"
        + "}" + super.toString();
  }
}
