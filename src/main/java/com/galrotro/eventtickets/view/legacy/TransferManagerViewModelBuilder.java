/*
 * Fluent builder contract for TransferManagerViewModel_, setting the ticket groups shown,
 * callbacks for the view-all action and for a single ticket, and the usual Epoxy id, span and
 * lifecycle listeners.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.tickets.Ticket;
import com.galrotro.domain.common.model.tickets.TicketGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder interface for {@code TransferManagerViewModel_}, the Epoxy model that renders a
 * {@link TransferManagerView} in a RecyclerView. Every setter returns the builder so calls
 * can be chained.
 */
@EpoxyBuildScope
public interface TransferManagerViewModelBuilder {

  /**
   * The list of ticket groups the model passes to the view.
   */
  public abstract TransferManagerViewModelBuilder ticketGroups(
      List<? extends TicketGroup> ticketGroups);

  /**
   * Receives a list of ticket groups when the view-all action is triggered.
   */
  public abstract TransferManagerViewModelBuilder viewAllClickListener(
      Function1<? super List<? extends TicketGroup>, Unit> viewAllClickListener);

  /**
   * Receives the single Ticket chosen by the user.
   */
  public abstract TransferManagerViewModelBuilder itemClickListener(Function1<? super Ticket, Unit> itemClickListener);

  public abstract TransferManagerViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The id overloads give the model its Epoxy identity, from numbers, strings, or a string
   * combined with a number.
   */
  public abstract TransferManagerViewModelBuilder id(long id);

  public abstract TransferManagerViewModelBuilder id(long id1, long id2);

  public abstract TransferManagerViewModelBuilder id(CharSequence key);

  public abstract TransferManagerViewModelBuilder id(CharSequence key, long id);

  public abstract TransferManagerViewModelBuilder id(CharSequence key, CharSequence... others);

  public abstract TransferManagerViewModelBuilder id(Number... keys);

  /**
   * Lifecycle callbacks are typed to the concrete model and TransferManagerView so listeners can
   * read both without casting.
   */
  public abstract TransferManagerViewModelBuilder onBind(
      OnModelBoundListener<TransferManagerViewModel_, TransferManagerView> callback);

  public abstract TransferManagerViewModelBuilder onUnbind(
      OnModelUnboundListener<TransferManagerViewModel_, TransferManagerView> callback);

  public abstract TransferManagerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferManagerViewModel_, TransferManagerView> callback);

  public abstract TransferManagerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferManagerViewModel_, TransferManagerView> callback);
}
