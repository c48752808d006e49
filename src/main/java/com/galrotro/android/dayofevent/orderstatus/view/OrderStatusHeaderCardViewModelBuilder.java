/*
 * Declares the chained setters for the Epoxy model of the order-status header card. Every method
 * returns the builder so calls can be strung together, and OrderStatusHeaderCardViewModel_
 * supplies the implementation.
 */
package com.galrotro.android.dayofevent.orderstatus.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.domain.common.model.order.OrderStatus;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentEpoxyTransformer;

import java.util.List;

/**
 * Builder for the {@link OrderStatusHeaderCardView} model.
 */
@EpoxyBuildScope
public interface OrderStatusHeaderCardViewModelBuilder {

    /**
     * The id overloads give the model a stable identity built from longs, char sequences or
     * numbers, which Epoxy uses to match models between builds.
     */
    OrderStatusHeaderCardViewModelBuilder id(long id);

    OrderStatusHeaderCardViewModelBuilder id(long id1, long id2);

    OrderStatusHeaderCardViewModelBuilder id(CharSequence id);

    OrderStatusHeaderCardViewModelBuilder id(CharSequence id1, long id2);

    OrderStatusHeaderCardViewModelBuilder id(CharSequence id1, CharSequence... otherIds);

    OrderStatusHeaderCardViewModelBuilder id(Number... ids);

    /**
     * Lets the caller replace the default span size, which for this card is the full span count.
     */
    OrderStatusHeaderCardViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    OrderStatusHeaderCardViewModelBuilder data(OrderStatus data);

    OrderStatusHeaderCardViewModelBuilder itemsToShow(List<? extends GenericContent.Item> itemsToShow);

    /**
     * listener and itemsListener are optional and default to null.
     */
    OrderStatusHeaderCardViewModelBuilder listener(OrderStatusHeaderView.Listener listener);

    OrderStatusHeaderCardViewModelBuilder itemsListener(GenericContentEpoxyTransformer.Listener itemsListener);

    /**
     * The four listener setters register callbacks that receive this model and its view at bind,
     * unbind and visibility events.
     */
    OrderStatusHeaderCardViewModelBuilder onBind(OnModelBoundListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> listener);

    OrderStatusHeaderCardViewModelBuilder onUnbind(OnModelUnboundListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> listener);

    OrderStatusHeaderCardViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> listener);

    OrderStatusHeaderCardViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OrderStatusHeaderCardViewModel_, OrderStatusHeaderCardView> listener);

}
