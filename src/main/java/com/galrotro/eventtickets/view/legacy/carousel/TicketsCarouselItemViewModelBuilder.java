/*
 * Declares the chained setters that configure one ticket carousel item model for Epoxy. Every
 * method returns the builder, so calls can be strung together. The listener methods are typed with
 * the TicketsCarouselItemViewModel_ model and the TicketsCarouselItemView it binds to.
 */
package com.galrotro.eventtickets.view.legacy.carousel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.domain.common.model.tickets.EventTicket;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy's DSL marker, which stops Kotlin builder lambdas from calling an outer builder's methods
 * implicitly.
 */
@EpoxyBuildScope
public interface TicketsCarouselItemViewModelBuilder {
  /**
   * The id overloads combine their parts into the model's id. Epoxy uses that id to match items
   * between builds when diffing, so it should differ for each item in one build.
   */
  TicketsCarouselItemViewModelBuilder id(long id);

  TicketsCarouselItemViewModelBuilder id(long id1, long id2);

  TicketsCarouselItemViewModelBuilder id(CharSequence key);

  TicketsCarouselItemViewModelBuilder id(CharSequence key1, long id2);

  TicketsCarouselItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TicketsCarouselItemViewModelBuilder id(Number... ids);

  TicketsCarouselItemViewModelBuilder onBind(
      OnModelBoundListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener);

  TicketsCarouselItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener);

  /**
   * These are two separate hooks: the state listener receives Epoxy's visibility state events,
   * while the changed listener receives how much of the view is visible.
   */
  TicketsCarouselItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener);

  TicketsCarouselItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketsCarouselItemViewModel_, TicketsCarouselItemView> listener);

  TicketsCarouselItemViewModelBuilder displayMode(EventTicketGroup.DisplayMode displayMode);

  /**
   * These are Kotlin function types: this listener gets the clicked EventTicket and returns Unit,
   * while the info listener below gets the whole EventTicketGroup instead.
   */
  TicketsCarouselItemViewModelBuilder ticketClickListener(
      Function1<? super EventTicket, Unit> ticketClickListener);

  TicketsCarouselItemViewModelBuilder infoClickListener(
      Function1<? super EventTicketGroup, Unit> infoClickListener);

  TicketsCarouselItemViewModelBuilder availableOfflineClickListener(
      Function0<Unit> availableOfflineClickListener);

  TicketsCarouselItemViewModelBuilder ticketGroup(EventTicketGroup ticketGroup);

  TicketsCarouselItemViewModelBuilder ticket(EventTicket ticket);

  TicketsCarouselItemViewModelBuilder textCellData(List<CarouselCellTextView.Model> textCellData);

  TicketsCarouselItemViewModelBuilder backgroundColor(String backgroundColor);

  TicketsCarouselItemViewModelBuilder groupHasNotes(boolean groupHasNotes);

  TicketsCarouselItemViewModelBuilder groupHasTicketLevelBanners(boolean groupHasTicketLevelBanners);

  TicketsCarouselItemViewModelBuilder brightnessModeEnabled(boolean brightnessModeEnabled);

  TicketsCarouselItemViewModelBuilder shouldShowAvailableOffline(boolean shouldShowAvailableOffline);

  TicketsCarouselItemViewModelBuilder colors(Colors colors);

  TicketsCarouselItemViewModelBuilder partiesClaimedPropsContainer(
      PartiesClaimedPropsContainer partiesClaimedPropsContainer);

  /**
   * Epoxy grid callback that decides how many spans this item takes, given the total span count
   * and the item's position.
   */
  TicketsCarouselItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
