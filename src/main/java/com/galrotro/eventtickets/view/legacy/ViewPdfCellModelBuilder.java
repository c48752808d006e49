/*
 * A fluent builder contract for ViewPdfCellModel_: every method returns the builder so calls
 * chain. It sets the model's id, its single EventTicketGroup, lifecycle and visibility listeners,
 * a click callback and span sizing.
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
public interface ViewPdfCellModelBuilder {
  ViewPdfCellModelBuilder id(long id);

  ViewPdfCellModelBuilder id(Number... ids);

  ViewPdfCellModelBuilder id(long id1, long id2);

  ViewPdfCellModelBuilder id(CharSequence key);

  ViewPdfCellModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ViewPdfCellModelBuilder id(CharSequence key, long id);

  /**
   * The one data attribute of the cell: the event ticket group it displays.
   */
  ViewPdfCellModelBuilder ticketGroup(EventTicketGroup ticketGroup);

  ViewPdfCellModelBuilder onBind(
      OnModelBoundListener<ViewPdfCellModel_, ViewPdfCell> listener);

  ViewPdfCellModelBuilder onUnbind(
      OnModelUnboundListener<ViewPdfCellModel_, ViewPdfCell> listener);

  ViewPdfCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViewPdfCellModel_, ViewPdfCell> listener);

  ViewPdfCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ViewPdfCellModel_, ViewPdfCell> listener);

  /**
   * Callback that takes an EventTicketGroup as its argument.
   */
  ViewPdfCellModelBuilder onClick(
      Function1<? super EventTicketGroup, Unit> onClick);

  /**
   * Lets the caller decide how many grid spans the cell takes.
   */
  ViewPdfCellModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
