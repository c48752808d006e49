package com.galrotro.eventtickets.view.legacy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.EventTicket;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface implemented by the EpoxyModel for {@link com.galrotro.eventtickets.view.legacy.EventTicketsCollapsedTicketGroupPassesContainerView}.
 */
@EpoxyBuildScope
public interface EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder {

  /**
   * Attribute setters return this builder so calls chain while a model is described.
   */
  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder ticketCellProps(
      EventTicketsCollapsedTicketGroupPropsContainer ticketCellProps);

  /**
   * The banner is set as its own attribute, apart from the grouped ticket-level banners below.
   */
  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder banner(EventTicket.Banner banner);

  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder groupedTicketLevelBanners(
      List<EventTicketGroup.GroupedTicketLevelBanner> groupedTicketLevelBanners);

  /**
   * Setter for the click callback; it takes no arguments and returns Unit.
   */
  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder onClick(Function0<Unit> onClick);

  /**
   * Add a model observer to know when this model was bound.
   */
  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder onBind(OnModelBoundListener<EventTicketsCollapsedTicketGroupPassesContainerViewModel_, EventTicketsCollapsedTicketGroupPassesContainerView> observer);

  /**
   * Add a model observer to know when this model was unbound.
   */
  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder onUnbind(OnModelUnboundListener<EventTicketsCollapsedTicketGroupPassesContainerViewModel_, EventTicketsCollapsedTicketGroupPassesContainerView> observer);

  /**
   * Add a model observer to know when this model visibility changed.
   */
  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EventTicketsCollapsedTicketGroupPassesContainerViewModel_, EventTicketsCollapsedTicketGroupPassesContainerView> observer);

  /**
   * Add a model observer to know when this model visibility state changed.
   */
  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EventTicketsCollapsedTicketGroupPassesContainerViewModel_, EventTicketsCollapsedTicketGroupPassesContainerView> observer);

  /**
   * Set an id to be used by this model.
   */
  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Set an id to be used by this model.
   */
  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder id(@Nullable CharSequence key,
      long id);

  /**
   * Set an id to be used by this model.
   */
  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  /**
   * Set an id to be used by this model.
   */
  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder id(long id);

  /**
   * Set an id to be used by this model.
   */
  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder id(long id1, long id2);

  /**
   * Set an id to be used by this model.
   */
  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder id(@Nullable Number... ids);

  /**
   * Override the default span size for this model when used in a grid layout.
   */
  EventTicketsCollapsedTicketGroupPassesContainerViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
