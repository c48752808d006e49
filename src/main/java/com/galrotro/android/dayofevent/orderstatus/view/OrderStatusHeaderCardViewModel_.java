/*
 * Epoxy model that builds an OrderStatusHeaderCardView in code and pushes an OrderStatus, a list
 * of content items and two optional listeners into it. Setters record values and return the model
 * for chaining. Epoxy then calls bind, or the diffing bind with the previous model, to apply them,
 * and handlePostBind fires the bound callback and asks the view to refresh. unbind clears the
 * view's listeners so a recycled view keeps no stale callbacks. equals and hashCode compare data
 * and items by value but listeners only by whether they are set, which decides when Epoxy treats
 * two builds as the same.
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
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.domain.common.model.order.OrderStatus;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentEpoxyTransformer;

import java.util.BitSet;
import java.util.List;

/**
 * Generated file. Do not modify!
 */
public class OrderStatusHeaderCardViewModel_ extends EpoxyModel<OrderStatusHeaderCardView> implements GeneratedModel<OrderStatusHeaderCardView>, OrderStatusHeaderCardViewModelBuilder {
  /**
   * Callbacks set through onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged; each
   * may stay null.
   */
  private OnModelBoundListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that data was set and bit 1 that itemsToShow was set; reset() clears both.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private OrderStatus data;

  private List<? extends GenericContent.Item> itemsToShow;

  private OrderStatusHeaderView.Listener listener;

  private GenericContentEpoxyTransformer.Listener itemsListener;

  /**
   * listener and itemsListener start null, matching what reset() restores.
   */
  public OrderStatusHeaderCardViewModel_() {
    super();
    listener = null;
    itemsListener = null;
  }

  @Override
  public OrderStatusHeaderCardView buildView(ViewGroup parent) {
    // The view comes from code rather than a layout resource, filling the parent's width and
    // wrapping its content height.
    OrderStatusHeaderCardView v = new OrderStatusHeaderCardView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderStatusHeaderCardView object,
      final int position) {
  }

  @Override
  public void handlePostBind(final OrderStatusHeaderCardView object, int position) {
    // Runs after bind has applied every setter, so the bound callback and the view's onChanged()
    // both see the final state; onChanged is called even when no callback is registered.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    object.onChanged();
  }

  @Override
  public OrderStatusHeaderCardViewModel_ onBind(
      OnModelBoundListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> listener) {
    // Each setter calls Epoxy's onMutation() before writing, so changing a model after Epoxy has
    // taken it is caught there rather than going unnoticed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderStatusHeaderCardView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Cleared after the unbound callback runs, so a recycled view holds no reference to this
    // model's listeners.
    object.setListener(null);
    object.setItemsListener(null);
  }

  @Override
  public OrderStatusHeaderCardViewModel_ onUnbind(
      OnModelUnboundListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderStatusHeaderCardView object) {
    // The visibility callback fires before the base model's own handling in super.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderStatusHeaderCardViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderStatusHeaderCardView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderStatusHeaderCardViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderStatusHeaderCardViewModel_ data(OrderStatus data) {
    // Only data and itemsToShow mark a bit; the listener setters leave the set untouched.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public OrderStatus data() {
    return data;
  }

  @Override
  public OrderStatusHeaderCardViewModel_ itemsToShow(
      List<? extends GenericContent.Item> itemsToShow) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.itemsToShow = itemsToShow;
    return this;
  }

  public List<? extends GenericContent.Item> itemsToShow() {
    return itemsToShow;
  }

  @Override
  public OrderStatusHeaderCardViewModel_ listener(OrderStatusHeaderView.Listener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public OrderStatusHeaderView.Listener listener() {
    return listener;
  }

  @Override
  public OrderStatusHeaderCardViewModel_ itemsListener(GenericContentEpoxyTransformer.Listener itemsListener) {
    onMutation();
    this.itemsListener = itemsListener;
    return this;
  }

  public GenericContentEpoxyTransformer.Listener itemsListener() {
    return itemsListener;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(final OrderStatusHeaderCardView object) {
    super.bind(object);
    // The full bind pushes every field, with itemsToShow applied before data; the diffing bind
    // below keeps the same order.
    object.setItemsToShow(itemsToShow);
    object.setData(data);
    object.setItemsListener(itemsListener);
    object.setListener(listener);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(final OrderStatusHeaderCardView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so it falls back to
    // the full bind.
    if (!(previousModel instanceof OrderStatusHeaderCardViewModel_)) {
      bind(object);
      return;
    }
    OrderStatusHeaderCardViewModel_ that = (OrderStatusHeaderCardViewModel_) previousModel;
    super.bind(object);
    // Items and data are compared with equals, so an equal list is not pushed again; for example,
    // replacing [a, b] with another list holding [a, b] skips setItemsToShow.
    if (itemsToShow != null ? !itemsToShow.equals(that.itemsToShow) : that.itemsToShow != null) {
      object.setItemsToShow(itemsToShow);
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    // Listeners are compared only by whether they are null: going from one set listener to a
    // different set listener calls no setter, while going from set to null or from null to set
    // does.
    if ((itemsListener == null) != (that.itemsListener == null)) {
      object.setItemsListener(itemsListener);
    }
    if ((listener == null) != (that.listener == null)) {
      object.setListener(listener);
    }
  }

  @Override
  public OrderStatusHeaderCardViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderStatusHeaderCardViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderStatusHeaderCardViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderStatusHeaderCardViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderStatusHeaderCardViewModel_ id(CharSequence id1, CharSequence... otherIds) {
    super.id(id1, otherIds);
    return this;
  }

  @Override
  public OrderStatusHeaderCardViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderStatusHeaderCardViewModel_ layout(int layoutRes) {
    // Layout resources do not apply because buildView creates the view in code; getDefaultLayout
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public OrderStatusHeaderCardViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderStatusHeaderCardViewModel_ show() {
    // show and hide change visibility in the base model and also return this type.
    super.show();
    return this;
  }

  @Override
  public OrderStatusHeaderCardViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderStatusHeaderCardViewModel_ hide() {
    super.hide();
    return this;
  }

  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OrderStatusHeaderCardViewModel_ reset() {
    // Clears every field and the attribute bits before super.reset(), returning the model to the
    // state the constructor leaves.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data = null;
    itemsToShow = null;
    listener = null;
    itemsListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderStatusHeaderCardViewModel_)) return false;
    // super.equals checks the base model state first; the lines below add the fields declared
    // here.
    if (!super.equals(o)) return false;
    OrderStatusHeaderCardViewModel_ that = (OrderStatusHeaderCardViewModel_) o;
    // Callbacks and listeners count only by presence, so two models that differ just in which
    // listener object they hold are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (data != null ? !data.equals(that.data) : that.data != null) return false;
    if (itemsToShow != null ? !itemsToShow.equals(that.itemsToShow) : that.itemsToShow != null) return false;
    if ((listener == null) != (that.listener == null)) return false;
    if ((itemsListener == null) != (that.itemsListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, so equal models always hash alike.
    // For example, with only onBind set and a base hash h, the first step gives 31h + 1, and each
    // later null field multiplies by 31 and adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (itemsToShow != null ? itemsToShow.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (itemsListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists data, items and both listeners, followed by the base model's string; the four event
    // callbacks are left out.
    return "OrderStatusHeaderCardViewModel_{" +
        "data_OrderStatus=" + data +
        ", itemsToShow_List=" + itemsToShow +
        ", listener_Listener=" + listener +
        ", itemsListener_Listener=" + itemsListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row: with a span count of 3 this returns 3, so in a grid the card
    // sits alone on its row unless spanSizeOverride supplies another size.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed view type of 0 because this model has no layout id to use; both layout() and
    // getDefaultLayout() refuse to provide one.
    return 0;
  }
}
