/*
 * Declares the chainable setters for one carousel row model. Each method returns the builder, so
 * calls can be strung together in any order before the model is handed to Epoxy.
 * EventTicketsListingTransferCarouselViewModel_ implements the interface: it stores each value and
 * pushes it into an EventTicketsListingTransferCarouselView when the row is bound.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme;
import com.galrotro.domain.common.model.PromptStyleType;
import com.galrotro.domain.common.model.tickets.EventTicketListings;
import com.galrotro.eventtickets.view.compose.EventTicketsListingTransferViewProps;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@EpoxyBuildScope
public interface EventTicketsListingTransferCarouselViewModelBuilder {

  /**
   * Every id overload sets the model's Epoxy id, which identifies the row across rebuilds. The
   * implementation forwards each form unchanged to EpoxyModel.id.
   */
  EventTicketsListingTransferCarouselViewModelBuilder id(long id);

  EventTicketsListingTransferCarouselViewModelBuilder id(long id1, long id2);

  EventTicketsListingTransferCarouselViewModelBuilder id(CharSequence key);

  EventTicketsListingTransferCarouselViewModelBuilder id(CharSequence key, long id);

  EventTicketsListingTransferCarouselViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EventTicketsListingTransferCarouselViewModelBuilder id(Number... ids);

  /**
   * The listener types are parameterised on the concrete model and view, so callbacks receive this
   * model class and the carousel view rather than base types.
   */
  EventTicketsListingTransferCarouselViewModelBuilder onBind(
          OnModelBoundListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener);

  EventTicketsListingTransferCarouselViewModelBuilder onUnbind(
          OnModelUnboundListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener);

  EventTicketsListingTransferCarouselViewModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener);

  EventTicketsListingTransferCarouselViewModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<EventTicketsListingTransferCarouselViewModel_, EventTicketsListingTransferCarouselView> listener);

  /**
   * Of the attribute setters, only data and viewTheme also mark a bit in the model's
   * assigned-attributes set.
   */
  EventTicketsListingTransferCarouselViewModelBuilder data(List<EventTicketsListingTransferViewProps> data);

  EventTicketsListingTransferCarouselViewModelBuilder header(String header);

  EventTicketsListingTransferCarouselViewModelBuilder showDialog(boolean showDialog);

  EventTicketsListingTransferCarouselViewModelBuilder viewTheme(ViewTheme viewTheme);

  EventTicketsListingTransferCarouselViewModelBuilder listings(List<EventTicketListings.Listing> listings);

  /**
   * The callback takes the listing list and a PromptStyleType. The model compares callbacks only
   * by whether they are null, so swapping one non-null callback for another leaves the model
   * equal.
   */
  EventTicketsListingTransferCarouselViewModelBuilder onClickListNow(
          Function2<? super List<EventTicketListings.Listing>, ? super PromptStyleType, Unit> onClickListNow);

  EventTicketsListingTransferCarouselViewModelBuilder onDismissNflCrossListingDialog(Function0<Unit> onDismissNflCrossListingDialog);

  /**
   * Forwards to EpoxyModel.spanSizeOverride and returns the model for further chaining.
   */
  EventTicketsListingTransferCarouselViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
