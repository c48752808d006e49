/*
 * Declares the chainable setup calls for the account-link feed row model: its data, the listener,
 * bind/unbind and visibility hooks, ids and span size. Each call returns this builder so several
 * can be chained in one expression. It extends MyTicketsBuzzfeedViewModel_, and the methods marked
 * @Override redeclare inherited members with this narrower return type, so a chain can still reach
 * data() and the hooks that only this interface adds.
 */
package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentAccountLink;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

@EpoxyBuildScope
public interface MyTicketsBuzzfeedAccountLinkViewModelBuilder
        extends MyTicketsBuzzfeedViewModel_ {
    MyTicketsBuzzfeedAccountLinkViewModelBuilder data(
            MyTicketsBuzzfeedContentAccountLink data);

    @Override
    MyTicketsBuzzfeedAccountLinkViewModelBuilder listener(MyTicketsEpoxyTransformer.Listener listener);

    /**
     * The hook types name the concrete model and view classes, so callbacks receive them without
     * casts.
     */
    MyTicketsBuzzfeedAccountLinkViewModelBuilder onBind(
            OnModelBoundListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView>  listener
    );

    MyTicketsBuzzfeedAccountLinkViewModelBuilder onUnbind(
            OnModelUnboundListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView>  listener
    );

    MyTicketsBuzzfeedAccountLinkViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView>  listener
    );

    MyTicketsBuzzfeedAccountLinkViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MyTicketsBuzzfeedAccountLinkViewModel_, MyTicketsBuzzfeedAccountLinkView>  listener
    );

    @Override
    MyTicketsBuzzfeedAccountLinkViewModelBuilder id(long id);

    @Override
    MyTicketsBuzzfeedAccountLinkViewModelBuilder id(long id1, long id2);

    @Override
    MyTicketsBuzzfeedAccountLinkViewModelBuilder id(CharSequence key);

    @Override
    MyTicketsBuzzfeedAccountLinkViewModelBuilder id(CharSequence key1, long id1);

    @Override
    MyTicketsBuzzfeedAccountLinkViewModelBuilder id(CharSequence key1, CharSequence... key2);

    @Override
    MyTicketsBuzzfeedAccountLinkViewModelBuilder id(Number... ids);

    @Override
    MyTicketsBuzzfeedAccountLinkViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
