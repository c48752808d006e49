/*
 * Declares the chainable setters for a header row in the transfer-initiation list: a
 * TransfersEventResponse.Header to display, an identity through six id overloads, bind, unbind and
 * visibility listeners typed to TransferInitiationHeaderViewModel_ and
 * TransferInitiationHeaderView, and a span-size override. Every method returns the builder, so a
 * caller can configure a whole header row in one chain.
 */
package com.galrotro.android.transfers.initiation;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.transfers.api.model.TransfersEventResponse;

@EpoxyBuildScope
public interface TransferInitiationHeaderViewModelBuilder {
  /**
   * The header is the only data value this row carries, and it is set the same way the event
   * builder sets its Event.
   */
  TransferInitiationHeaderViewModelBuilder header(TransfersEventResponse.Header header);

  TransferInitiationHeaderViewModelBuilder id(long id);

  TransferInitiationHeaderViewModelBuilder id(Number... ids);

  TransferInitiationHeaderViewModelBuilder id(long id, long id2);

  TransferInitiationHeaderViewModelBuilder id(CharSequence id);

  TransferInitiationHeaderViewModelBuilder id(CharSequence key, long id);

  TransferInitiationHeaderViewModelBuilder id(CharSequence key1, CharSequence... key2);

  TransferInitiationHeaderViewModelBuilder onBind(
      OnModelBoundListener<TransferInitiationHeaderViewModel_, TransferInitiationHeaderView> listener
  );

  TransferInitiationHeaderViewModelBuilder onUnbind(
      OnModelUnboundListener<TransferInitiationHeaderViewModel_, TransferInitiationHeaderView> listener
  );

  TransferInitiationHeaderViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferInitiationHeaderViewModel_, TransferInitiationHeaderView> listener
  );

  TransferInitiationHeaderViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferInitiationHeaderViewModel_, TransferInitiationHeaderView> listener
  );

  /**
   * The callback replaces the model's own span size, so how many grid columns this header takes
   * can be decided per position.
   */
  TransferInitiationHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
