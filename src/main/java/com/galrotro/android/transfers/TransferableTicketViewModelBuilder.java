package com.galrotro.android.transfers;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.Ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for creating {@link TransferableTicketViewModel_}s.
 */
@EpoxyBuildScope
public interface TransferableTicketViewModelBuilder {

  /**
   * add a modelId to the view model
   *
   * @param id model id
   */
  TransferableTicketViewModelBuilder id(long id);

  /**
   * add a modelId to the view model
   */
  TransferableTicketViewModelBuilder id(long id1, long id2);

  /**
   * add a modelId to the view model
   */
  TransferableTicketViewModelBuilder id(CharSequence key, long id);

  /**
   * add a modelId to the view model
   */
  TransferableTicketViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * add a modelId to the view model
   */
  TransferableTicketViewModelBuilder id(CharSequence key);

  /**
   * add a modelId to the view model
   */
  TransferableTicketViewModelBuilder id(Number... ids);

  /**
   * {@link Ticket}
   *
   * @param value Instance of {@link Ticket}.
   */
  TransferableTicketViewModelBuilder ticket(Ticket value);

  /**
   * A click listener triggered when clicking this model.
   *
   * @param value Listener which will be provided with the {@link Ticket} object this model
   * displays.
   */
  TransferableTicketViewModelBuilder clickListener(Function1<? super Ticket, kotlin.Unit> value);

  /**
   * Called after the model is bound to a view; the view is passed with the model for per-bind
   * setup.
   */
  TransferableTicketViewModelBuilder onBind(
      OnModelBoundListener<TransferableTicketViewModel_, TransferableTicketView> listener);

  /**
   * Called when the view is unbound, so work begun in onBind can be undone here.
   */
  TransferableTicketViewModelBuilder onUnbind(
      OnModelUnboundListener<TransferableTicketViewModel_, TransferableTicketView> listener);

  /**
   * Receives visibility state changes of the bound view, such as becoming visible or fully
   * visible.
   */
  TransferableTicketViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferableTicketViewModel_, TransferableTicketView> listener);

  /**
   * Receives the visible fraction and pixel size of the view as it scrolls.
   */
  TransferableTicketViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferableTicketViewModel_, TransferableTicketView> listener);

  /**
   * Sets the grid span this model takes; without it the default span size applies.
   */
  TransferableTicketViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
