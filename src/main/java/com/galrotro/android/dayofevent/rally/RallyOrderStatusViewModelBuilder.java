/*
 * Declares the chainable setters for a single order-status row backed by RallyOrderStatusView.
 * Besides the usual id keys, lifecycle listeners typed to that view and a span override, it takes
 * the row's data: an order, an onlyItem flag, an event id and an items listener. Each call returns
 * the builder so the row can be set up in one expression.
 */
package com.galrotro.android.dayofevent.rally;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.EventTicketsResponse;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentEpoxyTransformer;

@EpoxyBuildScope
public interface RallyOrderStatusViewModelBuilder {
    RallyOrderStatusViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    RallyOrderStatusViewModelBuilder id(long id);

    RallyOrderStatusViewModelBuilder id(long id1,
            long id2);

    RallyOrderStatusViewModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    RallyOrderStatusViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1,
            long id2);

    RallyOrderStatusViewModelBuilder id(@androidx.annotation.Nullable CharSequence id1,
            @androidx.annotation.Nullable CharSequence... id2);

    RallyOrderStatusViewModelBuilder onBind(
            OnModelBoundListener<RallyOrderStatusViewModel_, RallyOrderStatusView> listener);

    RallyOrderStatusViewModelBuilder onUnbind(
            OnModelUnboundListener<RallyOrderStatusViewModel_, RallyOrderStatusView> listener);

    RallyOrderStatusViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RallyOrderStatusViewModel_, RallyOrderStatusView> listener);

    RallyOrderStatusViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RallyOrderStatusViewModel_, RallyOrderStatusView> listener);

    /**
     * The order is the nested Order type inside EventTicketsResponse.VenueNextOrder, and this
     * parameter carries no Nullable annotation.
     */
    RallyOrderStatusViewModelBuilder order(
            EventTicketsResponse.VenueNextOrder.Order order);

    /**
     * This takes a primitive boolean, so the flag is always true or false and never null.
     */
    RallyOrderStatusViewModelBuilder onlyItem(boolean onlyItem);

    /**
     * The event id is a primitive long, so it cannot be left null through this setter.
     */
    RallyOrderStatusViewModelBuilder eventId(long eventId);

    /**
     * This receives the Listener type nested in GenericContentEpoxyTransformer, not one of the
     * Epoxy lifecycle listeners above.
     */
    RallyOrderStatusViewModelBuilder itemsListener(
            GenericContentEpoxyTransformer.Listener itemsListener);

    RallyOrderStatusViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
