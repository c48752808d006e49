package com.galrotro.android.dayofevent.orderstatus.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.order.OrderStatus;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentEpoxyTransformer;

/**
 * Builder for the attributes of {@link OrderStatusHeaderViewModel_}, usable within
 * EpoxyBuildScope blocks.
 */
@EpoxyBuildScope
public interface OrderStatusHeaderViewModelBuilder {

    /**
     * Sets the order status shown by the header and marks the data attribute as assigned on the
     * model.
     */
    OrderStatusHeaderViewModelBuilder data(OrderStatus data_OrderStatus);

    /**
     * Optional listener handed to the view; only whether it is null or not affects model equality,
     * so swapping one non-null listener for another does not rebind it.
     */
    OrderStatusHeaderViewModelBuilder itemsListener(GenericContentEpoxyTransformer.Listener itemsListener_Listener);

    /**
     * The id overloads give the model a stable identity so diffing can match it across rebuilds;
     * each returns this builder for chaining.
     */
    OrderStatusHeaderViewModelBuilder id(long id);

    OrderStatusHeaderViewModelBuilder id(long id1, long id2);

    OrderStatusHeaderViewModelBuilder id(CharSequence key);

    OrderStatusHeaderViewModelBuilder id(CharSequence key, long id);

    /**
     * Combines a key with further strings into one id; keep the order of parts fixed, since a
     * different order can give a different id.
     */
    OrderStatusHeaderViewModelBuilder id(CharSequence key, CharSequence... others);

    OrderStatusHeaderViewModelBuilder id(Number... ids);

    /**
     * Register a listener that will be called when this model is bound to a view. <br> <br>This is
     * an event that happens before the view is laid out, and may happen during scrolling. Care
     * should be taken not to perform expensive work in this callback or to do work that changes the
     * model (e.g. changing the model's attributes or marking it as hidden or removing it).
     * <p>
     * You should always clear this listener's references to avoid memory leaks. Do this in an
     * implementation of {@link #onUnbind(OnModelUnboundListener)} if the listener class has strong
     * references to context or resources.
     */
    OrderStatusHeaderViewModelBuilder onBind(OnModelBoundListener<OrderStatusHeaderViewModel_, OrderStatusHeaderView> listener);

    /**
     * Called when the view is unbound; clear references held by the onBind listener here.
     */
    OrderStatusHeaderViewModelBuilder onUnbind(OnModelUnboundListener<OrderStatusHeaderViewModel_, OrderStatusHeaderView> listener);

    /**
     * Reports visibility percentages and pixel sizes of the bound view as it scrolls.
     */
    OrderStatusHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderStatusHeaderViewModel_, OrderStatusHeaderView> listener);

    /**
     * Reports discrete visibility state changes for the bound view.
     */
    OrderStatusHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderStatusHeaderViewModel_, OrderStatusHeaderView> listener);

    /**
     * Set a callback that overrides the span size of this model when it is added to a grid.
     */
    OrderStatusHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
