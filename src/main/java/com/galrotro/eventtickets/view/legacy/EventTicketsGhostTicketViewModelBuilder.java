/*
 * Declares the chained setters that configure a ghost ticket row for Epoxy: ids for diffing, a
 * span override, the party to show, an EventTicketsEpoxyTransformer.Listener, and bind, unbind and
 * visibility callbacks. Each method returns the builder, so calls can be chained. The callbacks
 * are typed on EventTicketsGhostTicketViewModel_ and EventTicketsGhostTicketView, and
 * @EpoxyBuildScope limits Kotlin builder lambdas to this builder's own methods.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.party.PartyResponse;

@EpoxyBuildScope
public interface EventTicketsGhostTicketViewModelBuilder {
  /**
   * Each id overload sets the identity Epoxy uses to match this row between builds. Rows in one
   * list need distinct ids.
   */
  EventTicketsGhostTicketViewModelBuilder id(long id);

  EventTicketsGhostTicketViewModelBuilder id(long id1, long id2);

  EventTicketsGhostTicketViewModelBuilder id(CharSequence key);

  EventTicketsGhostTicketViewModelBuilder id(CharSequence key1, CharSequence... key2s);

  EventTicketsGhostTicketViewModelBuilder id(CharSequence key, long id);

  EventTicketsGhostTicketViewModelBuilder id(Number... ids);

  /**
   * Lets the caller choose how many grid columns the row takes instead of the model's default.
   */
  EventTicketsGhostTicketViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EventTicketsGhostTicketViewModelBuilder party(PartyResponse party);

  /**
   * The row's actions go to this listener, whose methods are declared on
   * EventTicketsEpoxyTransformer.
   */
  EventTicketsGhostTicketViewModelBuilder listener(EventTicketsEpoxyTransformer.Listener value);

  EventTicketsGhostTicketViewModelBuilder onBind(
      OnModelBoundListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelBoundListener);

  EventTicketsGhostTicketViewModelBuilder onUnbind(
      OnModelUnboundListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelUnboundListener);

  EventTicketsGhostTicketViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelVisibilityStateChangedListener);

  EventTicketsGhostTicketViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsGhostTicketViewModel_, EventTicketsGhostTicketView> onModelVisibilityChangedListener);
}
