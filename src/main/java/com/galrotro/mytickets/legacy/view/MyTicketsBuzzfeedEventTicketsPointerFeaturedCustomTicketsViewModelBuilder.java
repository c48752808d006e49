/*
 * Declares the chainable setup calls for the featured custom-tickets pointer model: ids, span
 * size, the pointer data, the listener, and the bind, unbind and visibility callbacks.
 * MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModel_ implements it, and its
 * overrides return the model itself, so a whole setup can be written as one chain of calls.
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
 * Builder view of MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModel_. Each setter returns this builder so calls
 * can be chained.
 */
@EpoxyBuildScope
public interface MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder extends MyTicketsBuzzfeedViewModel_ {
  /**
   * All id overloads set the one stable id Epoxy uses to match this item across list updates; they
   * are declared here so they return this builder type instead of the base model.
   */
  MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder id(long id);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder id(long id1, long id2);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder id(CharSequence key);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder id(CharSequence key1, CharSequence... key2);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder id(CharSequence key, long id);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder id(Number... ids);

  /**
   * A callback set here takes precedence over the model's own getSpanSize, which otherwise gives
   * the card the full row.
   */
  MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the event tickets pointer shown by the view.
   */
  MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder data(MyTicketsBuzzfeedContentEventTicketsPointer data);

  /**
   * The view receives this listener on bind and loses it on unbind; a later swap between two
   * non-null listeners does not reach an already bound view, because only null-ness is compared.
   */
  MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder listener(MyTicketsEpoxyTransformer.Listener listener);

  /**
   * The bound callback runs after data and listener are applied and before the view's onChanged.
   */
  MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder onBind(
      OnModelBoundListener<MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModel_, MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView> listener);

  /**
   * The unbound callback runs while the view still holds the listener, which is cleared right
   * after it.
   */
  MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder onUnbind(
      OnModelUnboundListener<MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModel_, MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView> listener);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModel_, MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView> listener);

  MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsViewModel_, MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView> listener);
}
