/*
 * Describes one full-width Epoxy row for a GenericContentKeylineView. buildView creates the view
 * in code, and both layout-resource hooks throw instead of supplying a layout. The model holds no
 * view data. Its only state is four optional listeners, each set through a chainable setter that
 * first calls onMutation, then invoked from the bind, unbind and visibility callbacks. equals and
 * hashCode look only at which listeners are set, and reset clears all four along with the base
 * state.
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

/**
 * Also implements the keyline builder interface, so every chainable setter returns this concrete
 * model type.
 */
public class GenericContentKeylineViewModel_ extends EpoxyModel<GenericContentKeylineView> implements GeneratedModel<GenericContentKeylineView>, GenericContentKeylineViewModelBuilder {
  /**
   * Called after each bind with the bound view and its adapter position; null means no callback.
   */
  private OnModelBoundListener<GenericContentKeylineViewModel_, GenericContentKeylineView> onModelBoundListener;

  private OnModelUnboundListener<GenericContentKeylineViewModel_, GenericContentKeylineView> onModelUnboundListener;

  /**
   * Receives the integer visibility state that Epoxy reports, before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<GenericContentKeylineViewModel_, GenericContentKeylineView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<GenericContentKeylineViewModel_, GenericContentKeylineView> onModelVisibilityChangedListener;

  @Override
  public GenericContentKeylineView buildView(ViewGroup parent) {
    GenericContentKeylineView v = new GenericContentKeylineView(parent.getContext());
    // Margin layout params let a parent apply margins; the width fills the parent and the height
    // follows the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(GenericContentKeylineView object) {
    super.bind(object);
  }

  @Override
  public void bind(GenericContentKeylineView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so this falls back to the
    // full bind. With no properties of its own, both paths reduce to super.bind.
    if (!(previousModel instanceof GenericContentKeylineViewModel_)) {
      bind(object);
      return;
    }
    GenericContentKeylineViewModel_ that = (GenericContentKeylineViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span count: in a 3-span grid this returns 3, so the row takes the whole
    // width.
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GenericContentKeylineView object,
      final int position) {
  }

  @Override
  public void handlePostBind(final GenericContentKeylineView object, int position) {
    // Runs after binding, so the listener sees the view in its bound state along with its
    // position.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public GenericContentKeylineViewModel_ onBind(
      OnModelBoundListener<GenericContentKeylineViewModel_, GenericContentKeylineView> listener) {
    // onMutation comes before the assignment so Epoxy can reject a change to a model it already
    // holds. Every listener setter keeps this same order.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(GenericContentKeylineView object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public GenericContentKeylineViewModel_ onUnbind(
      OnModelUnboundListener<GenericContentKeylineViewModel_, GenericContentKeylineView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GenericContentKeylineView object) {
    // Here the listener is told before the base class, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GenericContentKeylineViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentKeylineViewModel_, GenericContentKeylineView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GenericContentKeylineView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GenericContentKeylineViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentKeylineViewModel_, GenericContentKeylineView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public GenericContentKeylineViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GenericContentKeylineViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GenericContentKeylineViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericContentKeylineViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericContentKeylineViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenericContentKeylineViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public GenericContentKeylineViewModel_ layout(int layoutRes) {
    // No layout resource can back this model, so any layout id, even a valid one, throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GenericContentKeylineViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GenericContentKeylineViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericContentKeylineViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericContentKeylineViewModel_ hide() {
    super.hide();
    return this;
  }

  // Programmatic views do not use a layout resource.
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GenericContentKeylineViewModel_ reset() {
    // Listeners are cleared before super.reset, so a reset model matches a fresh one in equals and
    // hashCode.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    // There is no layout id to report, so the type is 0 rather than a resource value.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GenericContentKeylineViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GenericContentKeylineViewModel_ that = (GenericContentKeylineViewModel_) o;
    // Only presence is compared. Two models holding different listener instances are equal as long
    // as both or neither have one, so replacing a listener alone is not seen as a change.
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
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0. With base hash h and only the bound listener set, the result is
    // 31^4*h + 31^3 = 923521*h + 29791, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no properties to print, so the braces stay empty before the base description.
    return "GenericContentKeylineViewModel_{"
        + "}"
        + super.toString();
  }
}
