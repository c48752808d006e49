package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.party.PartiesStatus;
import com.galrotro.domain.common.model.party.PartyResponse;
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.domain.common.model.tickets.EventTicket;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;
import com.galrotro.domain.common.model.tickets.EventTicketsResponse;
import com.galrotro.eventtickets.view.compose.EventTicketsSingleTicketGroupTicket;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Chained-setter interface for the single ticket group model; the callbacks are Kotlin function
 * types, so Java callers must return Unit.
 */
@EpoxyBuildScope
public interface EventTicketsSingleTicketGroupViewModelBuilder {

  /**
   * The full response is kept alongside the group because the sell callback receives both.
   */
  EventTicketsSingleTicketGroupViewModelBuilder eventTicketsResponse(EventTicketsResponse eventTicketsResponse);

  EventTicketsSingleTicketGroupViewModelBuilder ticketGroup(EventTicketGroup ticketGroup);

  /**
   * Accepts a list of any subtype of the ticket item.
   */
  EventTicketsSingleTicketGroupViewModelBuilder tickets(List<? extends EventTicketsSingleTicketGroupTicket> tickets);

  EventTicketsSingleTicketGroupViewModelBuilder ticketGroupActions(List<EventTicketGroup.Action> ticketGroupActions);

  EventTicketsSingleTicketGroupViewModelBuilder ownershipText(String ownershipText);

  EventTicketsSingleTicketGroupViewModelBuilder partiesStatus(PartiesStatus partiesStatus);

  /**
   * A plain boolean flag that the view receives as given.
   */
  EventTicketsSingleTicketGroupViewModelBuilder groupHasTicketLevelBanners(boolean groupHasTicketLevelBanners);

  EventTicketsSingleTicketGroupViewModelBuilder colors(Colors colors);

  /**
   * Called with the group and the ticket being shown.
   */
  EventTicketsSingleTicketGroupViewModelBuilder onTicketShown(Function2<? super EventTicketGroup, ? super EventTicket, Unit> onTicketShown);

  EventTicketsSingleTicketGroupViewModelBuilder onClickInfo(Function1<? super EventTicketGroup, Unit> onClickInfo);

  /**
   * Receives the group, an Integer and a Boolean; the boxed types mean that null is accepted where
   * the callback's signature allows it.
   */
  EventTicketsSingleTicketGroupViewModelBuilder onClickSend(Function3<? super EventTicketGroup, ? super Integer, ? super Boolean, Unit> onClickSend);

  /**
   * The sell callback takes the response, the group and a Boolean flag.
   */
  EventTicketsSingleTicketGroupViewModelBuilder onClickSell(Function3<? super EventTicketsResponse, ? super EventTicketGroup, ? super Boolean, Unit> onClickSell);

  /**
   * Takes no arguments, so the caller must capture any context it needs.
   */
  EventTicketsSingleTicketGroupViewModelBuilder onClickAvailableOffline(Function0<Unit> onClickAvailableOffline);

  /**
   * Receives the party response the user chose to manage.
   */
  EventTicketsSingleTicketGroupViewModelBuilder onClickManageParty(Function1<? super PartyResponse, Unit> onClickManageParty);

  /**
   * Set the stable id of the model for DiffUtil.
   *
   * @param id the id of the model
   */
  EventTicketsSingleTicketGroupViewModelBuilder id(long id);

  /**
   * Set the stable id of the model for DiffUtil.
   *
   * @param id1 the first part of stable id
   * @param id2 the second part of stable id
   */
  EventTicketsSingleTicketGroupViewModelBuilder id(long id1, long id2);

  /**
   * Set the stable id of the model for DiffUtil.
   *
   * @param key the key of the model
   */
  EventTicketsSingleTicketGroupViewModelBuilder id(CharSequence key);

  /**
   * Set the stable id of the model for DiffUtil.
   *
   * @param key the key of the model
   * @param id the second part of the key used for uniqueness
   */
  EventTicketsSingleTicketGroupViewModelBuilder id(CharSequence key, long id);

  /**
   * Set the stable id of the model for DiffUtil.
   *
   * @param key the key of the model
   * @param otherKeys the other parts of the key used for uniqueness
   */
  EventTicketsSingleTicketGroupViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set the stable id of the model for DiffUtil.
   *
   * @param ids the ids that will be hashed together for the Model's id
   */
  EventTicketsSingleTicketGroupViewModelBuilder id(Number... ids);

  /** Set a SpanSizeOverrideCallback to customize the span size of this view */
  EventTicketsSingleTicketGroupViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /** Listener will be called when the view becomes bound. */
  EventTicketsSingleTicketGroupViewModelBuilder onBind(
      OnModelBoundListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener);

  /** Listener will be called when the view is unbound. */
  EventTicketsSingleTicketGroupViewModelBuilder onUnbind(
      OnModelUnboundListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener);

  /** Listener will be called when the visible part of the view changes. */
  EventTicketsSingleTicketGroupViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener);

  /** Listener will be called when the visibility state of the view changes. */
  EventTicketsSingleTicketGroupViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsSingleTicketGroupViewModel_, EventTicketsSingleTicketGroupView> listener);
}
