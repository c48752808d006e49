/*
 * Declares the chained setters for configuring a card model: card data, ids, a
 * MyTicketsEpoxyTransformer.Listener, bind and visibility listeners, and span size. Each setter
 * returns the builder, so calls chain. The overrides narrow the return types inherited from
 * MyTicketsBuzzfeedViewModel_.
 */
package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsCard;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

/**
 * EpoxyBuildScope is a Kotlin DSL marker, so nested builder blocks cannot implicitly call an outer
 * builder's methods.
 */
@EpoxyBuildScope
public interface MyTicketsBuzzfeedCardViewModelBuilder extends MyTicketsBuzzfeedViewModel_ {
  /**
   * Takes a MyTicketsCard rather than a content notice, unlike the banner model.
   */
  MyTicketsBuzzfeedCardViewModelBuilder data(MyTicketsCard data);

  @Override
  MyTicketsBuzzfeedCardViewModelBuilder id(long id);

  @Override
  MyTicketsBuzzfeedCardViewModelBuilder id(long id1, long id2);

  @Override
  MyTicketsBuzzfeedCardViewModelBuilder id(CharSequence key);

  @Override
  MyTicketsBuzzfeedCardViewModelBuilder id(CharSequence key, long id);

  @Override
  MyTicketsBuzzfeedCardViewModelBuilder id(CharSequence key1, CharSequence... key2Args);

  @Override
  MyTicketsBuzzfeedCardViewModelBuilder id(Number... ids);

  /**
   * Redeclared so that setting the listener returns this builder type.
   */
  @Override
  MyTicketsBuzzfeedCardViewModelBuilder listener(MyTicketsEpoxyTransformer.Listener listener);

  /**
   * The lifecycle listeners are typed to MyTicketsBuzzfeedCardViewModel_ and
   * MyTicketsBuzzfeedCardView, so callbacks receive the concrete model and view.
   */
  MyTicketsBuzzfeedCardViewModelBuilder onBind(
      OnModelBoundListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> listener);

  MyTicketsBuzzfeedCardViewModelBuilder onUnbind(
      OnModelUnboundListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> listener);

  MyTicketsBuzzfeedCardViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> listener);

  MyTicketsBuzzfeedCardViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedCardViewModel_, MyTicketsBuzzfeedCardView> listener);

  @Override
  MyTicketsBuzzfeedCardViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
