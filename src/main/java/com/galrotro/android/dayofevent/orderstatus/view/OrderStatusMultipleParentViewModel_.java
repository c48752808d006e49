/*
 * Describes one full-width list row in an Epoxy RecyclerView, drawn by an
 * OrderStatusMultipleParentView built in code rather than from a layout resource. Its only data is
 * an immutable list of header props; it can also hold four optional listeners. buildView creates
 * the view and bind pushes the list into it. Rebinding against an earlier model of this class
 * calls props again only when the list differs. Every setter calls onMutation before writing, and
 * equals and hashCode compare the list by value but each listener only by whether it is set.
 */
package com.galrotro.android.dayofevent.orderstatus.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.orderstatus.OrderStatusHeaderViewProps;

import java.util.BitSet;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Generated file. Do not modify! */
public class OrderStatusMultipleParentViewModel_ extends EpoxyModel<OrderStatusMultipleParentView> implements GeneratedModel<OrderStatusMultipleParentView>, OrderStatusMultipleParentViewModelBuilder {
  /**
   * Stays null until props(...) is called, and reset sets it back to null; bind passes null
   * through to the view unchanged.
   */
  private ImmutableList<OrderStatusHeaderViewProps> props_ImmutableList;

  /**
   * Bit 0 records that props was assigned at least once, even with a null value; reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * These four listeners are compared and hashed only by whether they are set, so replacing one
   * non-null listener with another does not make two models unequal.
   */
  private OnModelBoundListener<OrderStatusMultipleParentViewModel_, OrderStatusMultipleParentView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderStatusMultipleParentViewModel_, OrderStatusMultipleParentView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderStatusMultipleParentViewModel_, OrderStatusMultipleParentView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderStatusMultipleParentViewModel_, OrderStatusMultipleParentView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public OrderStatusMultipleParentView buildView(ViewGroup parent) {
    OrderStatusMultipleParentView view = new OrderStatusMultipleParentView(parent.getContext());
    // The row spans the parent's width and sizes its height to its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderStatusMultipleParentView object, final int position) {
  }

  @Override
  public void bind(OrderStatusMultipleParentView view) {
    super.bind(view);
    view.props(props_ImmutableList);
  }

  @Override
  public void bind(OrderStatusMultipleParentView view, EpoxyModel previousModel) {
    // With no earlier model of this class to compare against, a full bind is the only choice.
    if (!(previousModel instanceof OrderStatusMultipleParentViewModel_)) {
      bind(view);
      return;
    }
    OrderStatusMultipleParentViewModel_ that = (OrderStatusMultipleParentViewModel_) previousModel;
    super.bind(view);
    // This is a null-safe inequality check. If both lists are null, or they are equal, the view is
    // left alone. If the old list is non-null and the new one is null, view.props(null) is still
    // called.
    if ((props_ImmutableList != null ? !props_ImmutableList.equals(that.props_ImmutableList) : that.props_ImmutableList != null)) {
      view.props(props_ImmutableList);
    }
  }

  @Override
  public void handlePostBind(final OrderStatusMultipleParentView object, int position) {
    // Runs after binding and passes the adapter position, so the listener sees the view already
    // holding its props.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public OrderStatusMultipleParentViewModel_ onBind(
      OnModelBoundListener<OrderStatusMultipleParentViewModel_, OrderStatusMultipleParentView> listener) {
    // onMutation runs before the field is written, so Epoxy can check that the model may still be
    // changed before any state moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderStatusMultipleParentView object) {
    super.unbind(object);
    // super.unbind runs before the listener is told.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderStatusMultipleParentViewModel_ onUnbind(
      OnModelUnboundListener<OrderStatusMultipleParentViewModel_, OrderStatusMultipleParentView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderStatusMultipleParentView object) {
    // Here the listener is told first and super runs after, the reverse of unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderStatusMultipleParentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderStatusMultipleParentViewModel_, OrderStatusMultipleParentView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderStatusMultipleParentView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderStatusMultipleParentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderStatusMultipleParentViewModel_, OrderStatusMultipleParentView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderStatusMultipleParentViewModel_ props(ImmutableList<OrderStatusHeaderViewProps> props) {
    // The bit is set and onMutation runs before the field changes; the list is stored as given,
    // with no copy made here.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.props_ImmutableList = props;
    return this;
  }

  /**
   * Returns the stored reference, or null if props was never set or after reset.
   */
  public ImmutableList<OrderStatusHeaderViewProps> props() {
    return props_ImmutableList;
  }

  @Override
  public OrderStatusMultipleParentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderStatusMultipleParentViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderStatusMultipleParentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderStatusMultipleParentViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderStatusMultipleParentViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderStatusMultipleParentViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderStatusMultipleParentViewModel_ layout(int layoutRes) {
    // Any layout id is rejected because buildView always constructs the view directly;
    // getDefaultLayout refuses in the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OrderStatusMultipleParentViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderStatusMultipleParentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderStatusMultipleParentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderStatusMultipleParentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span; with totalSpanCount 3 it returns 3, whatever the position.
    return totalSpanCount;
  }

  @Override
  public OrderStatusMultipleParentViewModel_ reset() {
    // All four listeners, the assigned bit and the props are cleared before super.reset, so a
    // reused model starts with nothing set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    props_ImmutableList = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderStatusMultipleParentViewModel_)) return false;
    // super.equals compares the base model state first; only then are this class's fields checked.
    if (!super.equals(o)) return false;
    OrderStatusMultipleParentViewModel_ that = (OrderStatusMultipleParentViewModel_) o;
    // The check is on null-ness alone. A model with any bound listener differs from one with none,
    // but two different listeners count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Uses the same null-safe comparison as bind, so two null lists are equal.
    if ((props_ImmutableList != null ? !props_ImmutableList.equals(that.props_ImmutableList) : that.props_ImmutableList != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match the presence-only rule in equals. For example, from a
    // super hash of h with only the bound listener set, the result after this step is 31*h+1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null list adds 0; otherwise the list's own hash is used, which keeps hashCode consistent
    // with equals.
    result = 31 * result + (props_ImmutableList != null ? props_ImmutableList.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the props are printed here, followed by the base model's text.
    return "OrderStatusMultipleParentViewModel_{"
        + "props_ImmutableList=" + props_ImmutableList
        + "}"
        + super.toString();
  }
}
