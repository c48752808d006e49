/*
 * Describes the chained setters used to configure a
 * TransferAcceptExplicitAcknowledgementViewModel_ for a TransferAcceptExplicitAcknowledgementView.
 * Each setter returns the builder, so calls can be strung together in one expression. An id is set
 * first, then the acknowledgement content, state and listeners.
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
public interface TransferAcceptExplicitAcknowledgementViewModelBuilder {
  /**
   * The id overloads give the model the identity Epoxy uses to match models across rebuilds, so
   * each acknowledgement model needs an id not shared with another model in the same build.
   */
  TransferAcceptExplicitAcknowledgementViewModelBuilder id(long id);

  TransferAcceptExplicitAcknowledgementViewModelBuilder id(long id1, long id2);

  TransferAcceptExplicitAcknowledgementViewModelBuilder id(CharSequence key);

  TransferAcceptExplicitAcknowledgementViewModelBuilder id(CharSequence key1, long id2);

  /**
   * Combines the first key with any further keys into one id, for when no single string identifies
   * the model.
   */
  TransferAcceptExplicitAcknowledgementViewModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  /**
   * Accepts any number of numeric parts, for identities spanning more than two values.
   */
  TransferAcceptExplicitAcknowledgementViewModelBuilder id(Number... ids);

  TransferAcceptExplicitAcknowledgementViewModelBuilder data(
      Acknowledgement.Explicit data);

  TransferAcceptExplicitAcknowledgementViewModelBuilder acknowledged(boolean acknowledged);

  TransferAcceptExplicitAcknowledgementViewModelBuilder showRequiredError(
      boolean showRequiredError);

  TransferAcceptExplicitAcknowledgementViewModelBuilder linkLauncher(
      LinkLauncher linkLauncher);

  TransferAcceptExplicitAcknowledgementViewModelBuilder listener(
      TransferAcceptExplicitAcknowledgementView.OnAcknowledgementChangeListener listener);

  /**
   * Bind, unbind and visibility callbacks receive both the model and its view, letting callers
   * react when the view is attached, recycled or scrolled.
   */
  TransferAcceptExplicitAcknowledgementViewModelBuilder onBind(
      OnModelBoundListener<TransferAcceptExplicitAcknowledgementViewModel_, TransferAcceptExplicitAcknowledgementView> listener);

  TransferAcceptExplicitAcknowledgementViewModelBuilder onUnbind(
      OnModelUnboundListener<TransferAcceptExplicitAcknowledgementViewModel_, TransferAcceptExplicitAcknowledgementView> listener);

  TransferAcceptExplicitAcknowledgementViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferAcceptExplicitAcknowledgementViewModel_, TransferAcceptExplicitAcknowledgementView> listener);

  TransferAcceptExplicitAcknowledgementViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferAcceptExplicitAcknowledgementViewModel_, TransferAcceptExplicitAcknowledgementView> listener);

  /**
   * Supplies a callback that is asked for the model's span size in a grid instead of using the
   * default.
   */
  TransferAcceptExplicitAcknowledgementViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
