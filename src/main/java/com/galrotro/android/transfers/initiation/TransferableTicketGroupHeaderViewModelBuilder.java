/*
 * Chainable builder interface for a transferable ticket-group header model: each method returns
 * the builder, so ids, the TicketGroup, listeners and span overrides can be set in one expression.
 * The id overloads cover numeric, text and mixed keys. The listener types are tied to
 * TransferableTicketGroupHeaderViewModel_ and TransferableTicketGroupHeaderView, so callbacks
 * receive that concrete model and view.
 */
package com.galrotro.android.transfers.initiation;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.TicketGroup;

@EpoxyBuildScope
public interface TransferableTicketGroupHeaderViewModelBuilder {
  TransferableTicketGroupHeaderViewModelBuilder id(long id);

  TransferableTicketGroupHeaderViewModelBuilder id(long id1, long id2);

  TransferableTicketGroupHeaderViewModelBuilder id(CharSequence key);

  TransferableTicketGroupHeaderViewModelBuilder id(CharSequence key1, CharSequence... keys);

  TransferableTicketGroupHeaderViewModelBuilder id(CharSequence key1, long id2);

  /**
   * Varargs form, for building one id from any number of numeric parts.
   */
  TransferableTicketGroupHeaderViewModelBuilder id(Number... id);

  /**
   * The single data property this builder sets on the header model.
   */
  TransferableTicketGroupHeaderViewModelBuilder ticketGroup(TicketGroup ticketGroup);

  TransferableTicketGroupHeaderViewModelBuilder onBind(OnModelBoundListener<TransferableTicketGroupHeaderViewModel_, TransferableTicketGroupHeaderView> listener);

  TransferableTicketGroupHeaderViewModelBuilder onUnbind(OnModelUnboundListener<TransferableTicketGroupHeaderViewModel_, TransferableTicketGroupHeaderView> listener);

  TransferableTicketGroupHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TransferableTicketGroupHeaderViewModel_, TransferableTicketGroupHeaderView> listener);

  TransferableTicketGroupHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TransferableTicketGroupHeaderViewModel_, TransferableTicketGroupHeaderView> listener);

  /**
   * Lets a caller override the span size this model takes in a grid layout.
   */
  TransferableTicketGroupHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
