/*
 * Supplies a list item that builds an OrderStatusHeaderView in code and feeds it an OrderStatus
 * and an items listener when bound. Setters call onMutation before writing a field and return this
 * so calls can be chained. When rebinding after a previous model of the same class, only
 * attributes that differ are pushed to the view. The data is compared by equals, but the listeners
 * only by whether they are null. equals, hashCode and that partial bind all follow this same rule.
 * After each bind, the bound listener runs first and then the view's onChanged, and unbinding
 * clears the view's items listener.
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
import com.galrotro.domain.common.model.order.OrderStatus;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentEpoxyTransformer;

import java.util.BitSet;

/**
 * Epoxy model for {@link OrderStatusHeaderView}; the view is created programmatically, without
 * a layout resource.
 */
public class OrderStatusHeaderViewModel_ extends EpoxyModel<OrderStatusHeaderView> implements GeneratedModel<OrderStatusHeaderView>, OrderStatusHeaderViewModelBuilder {
  private OnModelBoundListener<OrderStatusHeaderViewModel_, OrderStatusHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderStatusHeaderViewModel_, OrderStatusHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderStatusHeaderViewModel_, OrderStatusHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderStatusHeaderViewModel_, OrderStatusHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that data() has been called; reset clears every bit.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private OrderStatus data_OrderStatus;
  /**
   * Defaults to null, and unbind also sets the view's listener back to null, so a view never keeps
   * a listener after it leaves the list.
   */
  private GenericContentEpoxyTransformer.Listener itemsListener_Listener = null;


  @Override
  public OrderStatusHeaderView buildView(ViewGroup parent) {
    OrderStatusHeaderView brandedPageContentWidget = new OrderStatusHeaderView(parent.getContext());
    // The view fills the parent's width and takes the height of its own content; these params are
    // set here because there is no layout resource to supply them.
    brandedPageContentWidget.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return brandedPageContentWidget;
  }

  @Override
  public void bind(OrderStatusHeaderView object) {
    // The base bind runs before the attributes are applied, in both bind paths.
    super.bind(object);
    // A full bind pushes both attributes unconditionally, even when they are null, so a recycled
    // view never keeps values from an earlier model.
    object.setData(data_OrderStatus);
    object.setItemsListener(itemsListener_Listener);
}

  @Override
  public void bind(OrderStatusHeaderView object, EpoxyModel previousModel) {
    // A previous model of another class, or null, since instanceof is false for null, gets a full
    // bind instead of a comparison.
    if (!(previousModel instanceof OrderStatusHeaderViewModel_)) {
      bind(object);
      return;
    }

    OrderStatusHeaderViewModel_ that = (OrderStatusHeaderViewModel_) previousModel;

    super.bind(object);
    // Null-safe comparison: if both are null nothing is set; if the new value is non-null and the
    // old one is null, or the two differ by equals, setData runs.
    if (data_OrderStatus != null ? !data_OrderStatus.equals(that.data_OrderStatus) : that.data_OrderStatus != null) {
      object.setData(data_OrderStatus);
    }
    // The listener is pushed only when exactly one side is null. Replacing one non-null listener
    // with another leaves the view's existing listener in place.
    if ((itemsListener_Listener == null) != (that.itemsListener_Listener == null)) {
      object.setItemsListener(itemsListener_Listener);
    }
  }

  @Override
  public void handlePostBind(OrderStatusHeaderView object, int position) {
    // The bound listener receives this model, the view and the adapter position; onChanged runs
    // after it, so the view's refresh comes last.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public OrderStatusHeaderViewModel_ onBind(OnModelBoundListener<OrderStatusHeaderViewModel_, OrderStatusHeaderView> listener) {
    // onMutation runs before the field changes, so Epoxy's mutation check sees the model before it
    // is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderStatusHeaderView object) {
    super.unbind(object);
    // The unbound listener runs while the view still holds its items listener; that listener is
    // cleared afterwards.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setItemsListener(null);
  }

  @Override
  public OrderStatusHeaderViewModel_ onUnbind(OnModelUnboundListener<OrderStatusHeaderViewModel_, OrderStatusHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderStatusHeaderView object) {
    // The registered listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderStatusHeaderViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderStatusHeaderViewModel_, OrderStatusHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OrderStatusHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderStatusHeaderViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OrderStatusHeaderViewModel_, OrderStatusHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public OrderStatusHeaderViewModel_ data(OrderStatus data) {
    // Marks the attribute as assigned before onMutation and the write; passing null still sets the
    // bit.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_OrderStatus = data;
    return this;
  }

  public OrderStatus data() {
    return data_OrderStatus;
  }

  /**
   * Unlike data(), this setter does not mark a bit, so the listener counts as optional.
   */
  public OrderStatusHeaderViewModel_ itemsListener(GenericContentEpoxyTransformer.Listener itemsListener) {
    onMutation();
    this.itemsListener_Listener = itemsListener;
    return this;
  }

  public GenericContentEpoxyTransformer.Listener itemsListener() {
    return itemsListener_Listener;
  }

  @Override
  public OrderStatusHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderStatusHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderStatusHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderStatusHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderStatusHeaderViewModel_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @Override
  public OrderStatusHeaderViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderStatusHeaderViewModel_ layout(int layoutRes) {
    // Any layout resource is rejected, because the view is always built in buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OrderStatusHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrderStatusHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderStatusHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderStatusHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no default layout either, so any path that asks for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OrderStatusHeaderViewModel_ reset() {
    // Returns every field to its initial state, including the assigned bits, before the base class
    // resets the id and other shared state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_OrderStatus = null;
    itemsListener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrderStatusHeaderViewModel_)) {
      return false;
    }
    // Base-class equality must hold first; only then are this class's attributes compared.
    if (!super.equals(o)) {
      return false;
    }

    OrderStatusHeaderViewModel_ that = (OrderStatusHeaderViewModel_) o;

    // Each listener counts only by presence, so two models with different non-null listeners can
    // still be equal.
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
    if (data_OrderStatus != null ? !data_OrderStatus.equals(that.data_OrderStatus) : that.data_OrderStatus != null) {
      return false;
    }
    if ((itemsListener_Listener == null) != (that.itemsListener_Listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode uses the same fields and the same presence rule as equals, so models that are equal
    // always hash alike; each present listener adds 1 and each absent one adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The data contributes its own hash, or 0 when null, matching the null-safe check in equals.
    result = 31 * result + (data_OrderStatus != null ? data_OrderStatus.hashCode() : 0);
    result = 31 * result + (itemsListener_Listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The listener is printed by its own toString; the base model's fields are appended after the
    // closing brace.
    return "OrderStatusHeaderViewModel_{" +
        "data_OrderStatus=" + data_OrderStatus +
        ", itemsListener_Listener=" + itemsListener_Listener +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderStatusHeaderView object,
      final int position) {
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the whole grid row; for example, with a span count of 3 it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // The view type is fixed at 0 rather than taken from a layout resource, since getDefaultLayout
    // throws.
    return 0;
  }
}
