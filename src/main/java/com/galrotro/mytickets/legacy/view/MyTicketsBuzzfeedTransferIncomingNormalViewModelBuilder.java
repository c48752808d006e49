package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.transfer.accept.TransferAcceptAcknowledgementsEpoxyController;
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

import java.util.List;
import java.util.Map;

/**
 * Kotlin build lambdas using this type are limited to this scope, so setters from an outer builder
 * cannot be called on this one by mistake.
 */
@EpoxyBuildScope
public interface MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder extends MyTicketsBuzzfeedViewModel_ {
  /**
   * The id overloads narrow the return type of the parent interface so chained calls keep the full
   * builder type.
   */
  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder id(long id);

  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder id(CharSequence key);

  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder id(Number... ids);

  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder id(long key1, long key2);

  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder id(CharSequence key1,
      CharSequence... keys);

  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder id(CharSequence key1, long key2);

  /**
   * Narrowed like id(), so listener() can be chained with the setters declared only here.
   */
  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder listener(
      MyTicketsEpoxyTransformer.Listener listener);

  /**
   * Lists of pending accept and decline entries, passed through to the model. This interface puts
   * no check on null or empty lists.
   */
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder pendingAccepts(
      List<String> pendingAccepts);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder pendingDeclines(
      List<String> pendingDeclines);

  /**
   * Maps keyed by string. acknowledgementStates and enableAccept each map a key to a boolean flag.
   */
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder acknowledgementStates(
      Map<String, Boolean> acknowledgementStates);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder enableAccept(
      Map<String, Boolean> enableAccept);

  /**
   * Error text for acknowledgements, paired with showAcknowledgementErrors, which controls whether
   * errors are shown.
   */
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder acknowledgementsError(
      String acknowledgementsError);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder acknowledgementsListener(
      TransferAcceptAcknowledgementsEpoxyController.Listener acknowledgementsListener);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder data(
      MyTicketsBuzzfeedContentTransferIncoming data);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder state(
      MyTicketsBuzzfeedTransferIncomingNormalView.State state);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder showAcknowledgementErrors(
      boolean showAcknowledgementErrors);

  @Override
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Callbacks are typed to the concrete model and view classes, so a handler receives both without
   * casting.
   */
  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder onBind(
      OnModelBoundListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> onModelBoundListener);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder onUnbind(
      OnModelUnboundListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> onModelUnboundListener);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> onModelVisibilityStateChangedListener);

  MyTicketsBuzzfeedTransferIncomingNormalViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyTicketsBuzzfeedTransferIncomingNormalViewModel_, MyTicketsBuzzfeedTransferIncomingNormalView> onModelVisibilityChangedListener);
}
