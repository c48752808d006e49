/*
 * Declares the chainable setters for the SelectTicketCell row model, and each returns the builder
 * so calls can be joined in one expression. They cover the id overloads, the bind, unbind and
 * visibility listeners, the EventTicket to show and a click callback. The annotation marks it as a
 * builder scope for the library's building code.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.EventTicket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface SelectTicketCellModelBuilder {
  SelectTicketCellModelBuilder id(long id);

  SelectTicketCellModelBuilder id(long id1, long id2);

  SelectTicketCellModelBuilder id(CharSequence key);

  SelectTicketCellModelBuilder id(CharSequence key1, long key2);

  SelectTicketCellModelBuilder id(CharSequence key1, CharSequence... key2);

  SelectTicketCellModelBuilder id(Number... _epoxyIdHashCodeIds);

  SelectTicketCellModelBuilder onBind(
      OnModelBoundListener<SelectTicketCellModel_, SelectTicketCell> listener);

  SelectTicketCellModelBuilder onUnbind(
      OnModelUnboundListener<SelectTicketCellModel_, SelectTicketCell> listener);

  SelectTicketCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectTicketCellModel_, SelectTicketCell> listener);

  SelectTicketCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectTicketCellModel_, SelectTicketCell> listener);

  /**
   * Sets the EventTicket that the row shows.
   */
  SelectTicketCellModelBuilder ticket(EventTicket ticket);

  /**
   * The callback receives an EventTicket and returns Unit.
   */
  SelectTicketCellModelBuilder onClick(Function1<? super EventTicket, Unit> onClick);

  /**
   * Passes a span-size callback through to the model.
   */
  SelectTicketCellModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
}
