/*
 * Declares the chainable setters for a model of the implicit acknowledgement view; each call
 * returns the builder so settings can be strung together. It offers data, a link launcher, ids,
 * model callbacks and a span override. Unlike the explicit row, it has no acknowledged flag,
 * required-error flag or change listener.
 */
package com.galrotro.android.dayofevent.transfer.accept;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.ui.navigation.LinkLauncher;
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement;

@EpoxyBuildScope
public interface TransferAcceptImplicitAcknowledgementViewModelBuilder {
  /**
   * Each id overload sets the model id that Epoxy uses to match models across updates.
   */
  TransferAcceptImplicitAcknowledgementViewModelBuilder id(long id);

  TransferAcceptImplicitAcknowledgementViewModelBuilder id(long id1, long id2);

  TransferAcceptImplicitAcknowledgementViewModelBuilder id(CharSequence key);

  TransferAcceptImplicitAcknowledgementViewModelBuilder id(Number... ids);

  TransferAcceptImplicitAcknowledgementViewModelBuilder id(CharSequence key1,
      CharSequence... key2s);

  TransferAcceptImplicitAcknowledgementViewModelBuilder id(CharSequence key,
      long id1);

  /**
   * Takes the implicit acknowledgement variant rather than the explicit one.
   */
  TransferAcceptImplicitAcknowledgementViewModelBuilder data(Acknowledgement.Implicit data);

  TransferAcceptImplicitAcknowledgementViewModelBuilder linkLauncher(LinkLauncher linkLauncher);

  /**
   * Callbacks receive the concrete model and view types, not this interface.
   */
  TransferAcceptImplicitAcknowledgementViewModelBuilder onBind(
      OnModelBoundListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> listener);

  TransferAcceptImplicitAcknowledgementViewModelBuilder onUnbind(
      OnModelUnboundListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> listener);

  TransferAcceptImplicitAcknowledgementViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> listener);

  TransferAcceptImplicitAcknowledgementViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferAcceptImplicitAcknowledgementViewModel_, TransferAcceptImplicitAcknowledgementView> listener);

  /**
   * Supplies a callback that works out the span size in place of a fixed value.
   */
  TransferAcceptImplicitAcknowledgementViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
