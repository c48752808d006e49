/*
 * Declares the chainable builder for the compact event-tickets pointer model. Each method sets one
 * attribute or callback and returns the builder, so calls can be strung together. It offers the
 * same kinds of setters as the card model in this package: id, span size, data, listener, and
 * bind, unbind and visibility callbacks. All of them are typed to the compact view and its model.
 */
package com.galrotro.mytickets.legacy.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

@EpoxyBuildScope
public interface MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder extends MyTicketsBuzzfeedViewModel_ {
  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder id(@Nullable CharSequence key);

  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder id(long id);

  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder id(@Nullable CharSequence key,
      long id);

  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder id(long id1, long id2);

  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder id(@Nullable Number... ids);

  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder data(
      @NonNull MyTicketsBuzzfeedContentEventTicketsPointer data);

  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder listener(
      @NonNull MyTicketsEpoxyTransformer.Listener listener);

  /**
   * The callback types name the compact model and view, so a callback receives both without
   * casting.
   */
  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder onBind(
      OnModelBoundListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener);

  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder onUnbind(
      OnModelUnboundListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener);

  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener);

  MyTicketsBuzzfeedEventTicketsPointerCompactViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedEventTicketsPointerCompactViewModel_, MyTicketsBuzzfeedEventTicketsPointerCompactView> listener);
}
