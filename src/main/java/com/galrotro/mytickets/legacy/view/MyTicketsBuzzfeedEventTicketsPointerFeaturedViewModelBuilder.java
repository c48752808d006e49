/*
 * Declares the chainable setup calls for the model of
 * MyTicketsBuzzfeedEventTicketsPointerFeaturedView: ids, span size, the pointer data, the
 * listener, and the bind, unbind and visibility callbacks. Each call returns this builder type, so
 * a model can be set up in one chain.
 */
package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

/**
 * Builder view of MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModel_. Each setter returns this builder so calls
 * can be chained.
 */
@EpoxyBuildScope
public interface MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder extends MyTicketsBuzzfeedViewModel_ {
  /**
   * Whether given as a long, two longs, character sequences or numbers, each overload sets the
   * single id Epoxy uses to match the item across updates.
   */
  MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder id(long id);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder id(long id1, long id2);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder id(CharSequence key);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder id(CharSequence key1, CharSequence... key2);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder id(CharSequence key, long id);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder id(Number... ids);

  /**
   * A callback given here decides the item's span in a grid in place of the model's own span size.
   */
  MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the event tickets pointer shown by the view.
   */
  MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder data(MyTicketsBuzzfeedContentEventTicketsPointer data);

  /**
   * Takes the same MyTicketsEpoxyTransformer.Listener type that the custom-tickets model hands to
   * its view.
   */
  MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder listener(MyTicketsEpoxyTransformer.Listener listener);

  /**
   * The generic types tie each callback to MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModel_
   * and MyTicketsBuzzfeedEventTicketsPointerFeaturedView, so a callback typed for the
   * custom-tickets model cannot be passed to these four setters.
   */
  MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder onBind(
      OnModelBoundListener<MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModel_, MyTicketsBuzzfeedEventTicketsPointerFeaturedView> listener);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder onUnbind(
      OnModelUnboundListener<MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModel_, MyTicketsBuzzfeedEventTicketsPointerFeaturedView> listener);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModel_, MyTicketsBuzzfeedEventTicketsPointerFeaturedView> listener);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedEventTicketsPointerFeaturedViewModel_, MyTicketsBuzzfeedEventTicketsPointerFeaturedView> listener);
}
