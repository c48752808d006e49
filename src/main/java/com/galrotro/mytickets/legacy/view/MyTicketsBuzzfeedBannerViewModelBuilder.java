/*
 * Declares the chainable setup calls for the notice banner feed row: ids, notice data, bind/unbind
 * and visibility hooks, and span size. Unlike the account-link builder it extends no other type,
 * so every call it offers is declared here. Each call returns the builder so several can be
 * chained in one expression.
 */
package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentNotice;

@EpoxyBuildScope
public interface MyTicketsBuzzfeedBannerViewModelBuilder {
    MyTicketsBuzzfeedBannerViewModelBuilder id(long id);

    MyTicketsBuzzfeedBannerViewModelBuilder id(long id1, long id2);

    MyTicketsBuzzfeedBannerViewModelBuilder id(CharSequence key);

    MyTicketsBuzzfeedBannerViewModelBuilder id(CharSequence key1, long id1);

    MyTicketsBuzzfeedBannerViewModelBuilder id(CharSequence key1, CharSequence... key2);

    MyTicketsBuzzfeedBannerViewModelBuilder id(Number... ids);

    /**
     * Takes the nested Data of MyTicketsBuzzfeedContentNotice rather than the whole notice object.
     */
    MyTicketsBuzzfeedBannerViewModelBuilder data(MyTicketsBuzzfeedContentNotice.Data data);

    MyTicketsBuzzfeedBannerViewModelBuilder onBind(
            OnModelBoundListener<MyTicketsBuzzfeedBannerViewModel_, MyTicketsBuzzfeedBannerView>  listener
    );

    MyTicketsBuzzfeedBannerViewModelBuilder onUnbind(
            OnModelUnboundListener<MyTicketsBuzzfeedBannerViewModel_, MyTicketsBuzzfeedBannerView>  listener
    );

    MyTicketsBuzzfeedBannerViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedBannerViewModel_, MyTicketsBuzzfeedBannerView>  listener
    );

    MyTicketsBuzzfeedBannerViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MyTicketsBuzzfeedBannerViewModel_, MyTicketsBuzzfeedBannerView>  listener
    );

    MyTicketsBuzzfeedBannerViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
