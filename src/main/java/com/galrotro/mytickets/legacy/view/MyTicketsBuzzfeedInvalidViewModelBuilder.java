/*
 * Declares the chainable setters for the model of the invalid feed row: every method returns the
 * builder so calls can be chained, and the model class implements it. Unlike the ingestion model,
 * it offers no data setter, only the listener, ids and callbacks.
 */
package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

@EpoxyBuildScope
public interface MyTicketsBuzzfeedInvalidViewModelBuilder {
    /**
     * Each id overload sets the identity Epoxy uses to match this model across list updates. The
     * pair, string and mixed forms are combined into that one id.
     */
    MyTicketsBuzzfeedInvalidViewModelBuilder id(long id);

    MyTicketsBuzzfeedInvalidViewModelBuilder id(long id1, long id2);

    MyTicketsBuzzfeedInvalidViewModelBuilder id(CharSequence key);

    MyTicketsBuzzfeedInvalidViewModelBuilder id(CharSequence key, long id);

    MyTicketsBuzzfeedInvalidViewModelBuilder id(CharSequence key1, CharSequence... key2s);

    MyTicketsBuzzfeedInvalidViewModelBuilder id(Number... ids);

    MyTicketsBuzzfeedInvalidViewModelBuilder listener(MyTicketsEpoxyTransformer.Listener listener);

    /**
     * Bound and visibility callbacks are typed with the concrete model and view, so they receive
     * those types without casting.
     */
    MyTicketsBuzzfeedInvalidViewModelBuilder onBind(
            OnModelBoundListener<MyTicketsBuzzfeedInvalidViewModel_, MyTicketsBuzzfeedInvalidView> listener
    );

    MyTicketsBuzzfeedInvalidViewModelBuilder onUnbind(
            OnModelUnboundListener<MyTicketsBuzzfeedInvalidViewModel_, MyTicketsBuzzfeedInvalidView> listener
    );

    MyTicketsBuzzfeedInvalidViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedInvalidViewModel_, MyTicketsBuzzfeedInvalidView> listener
    );

    MyTicketsBuzzfeedInvalidViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MyTicketsBuzzfeedInvalidViewModel_, MyTicketsBuzzfeedInvalidView> listener
    );

    MyTicketsBuzzfeedInvalidViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
