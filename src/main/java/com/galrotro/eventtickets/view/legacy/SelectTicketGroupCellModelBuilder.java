/*
 * Declares the chainable setters for a SelectTicketGroupCell row model: ids, span size, the
 * EventTicketGroup to show, a click callback receiving that group, and bound, unbound and
 * visibility listeners typed to SelectTicketGroupCellModel_. Every setter returns this builder, so
 * calls can be chained in one expression.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.EventTicketGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface SelectTicketGroupCellModelBuilder {

  SelectTicketGroupCellModelBuilder id(long id);

  SelectTicketGroupCellModelBuilder id(long id1, long id2);

  SelectTicketGroupCellModelBuilder id(CharSequence key);

  SelectTicketGroupCellModelBuilder id(CharSequence key, long id);

  /**
   * Builds the id from one required key plus any number of extra keys.
   */
  SelectTicketGroupCellModelBuilder id(CharSequence key1, CharSequence... keys);

  SelectTicketGroupCellModelBuilder id(Number... ids);

  SelectTicketGroupCellModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The group passed here is the value the onClick callback is declared to receive.
   */
  SelectTicketGroupCellModelBuilder ticketGroup(EventTicketGroup ticketGroup);

  /**
   * Returning Unit lets Kotlin lambdas be passed directly as the callback.
   */
  SelectTicketGroupCellModelBuilder onClick(
      Function1<? super EventTicketGroup, Unit> onClick);

  SelectTicketGroupCellModelBuilder onBind(
      OnModelBoundListener<SelectTicketGroupCellModel_, SelectTicketGroupCell> listener);

  SelectTicketGroupCellModelBuilder onUnbind(
      OnModelUnboundListener<SelectTicketGroupCellModel_, SelectTicketGroupCell> listener);

  SelectTicketGroupCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectTicketGroupCellModel_, SelectTicketGroupCell> listener);

  SelectTicketGroupCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectTicketGroupCellModel_, SelectTicketGroupCell> listener);

}
