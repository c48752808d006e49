/*
 * Declares the chainable setters for configuring a list row that shows one transfer-initiation
 * event: the Event to show, an identity through any of six id overloads, listeners for bind,
 * unbind and the two visibility callbacks, and a span-size override. Every method returns the
 * builder, so a caller can configure a whole row in one chain, and
 * TransferInitiationEventViewModel_ implements each one by storing the value and returning itself.
 */
package com.galrotro.android.transfers.initiation;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.event.Event;

@EpoxyBuildScope
public interface TransferInitiationEventViewModelBuilder {
  /**
   * The Event is the only data value a row carries, so it alone decides whether a rebind pushes
   * new content to the view.
   */
  TransferInitiationEventViewModelBuilder event(Event event);

  TransferInitiationEventViewModelBuilder id(long id);

  TransferInitiationEventViewModelBuilder id(Number... ids);

  TransferInitiationEventViewModelBuilder id(long id, long id2);

  TransferInitiationEventViewModelBuilder id(CharSequence id);

  TransferInitiationEventViewModelBuilder id(CharSequence key, long id);

  TransferInitiationEventViewModelBuilder id(CharSequence key1, CharSequence... key2);

  TransferInitiationEventViewModelBuilder onBind(
      OnModelBoundListener<TransferInitiationEventViewModel_, TransferInitiationEventView> listener
  );

  TransferInitiationEventViewModelBuilder onUnbind(
      OnModelUnboundListener<TransferInitiationEventViewModel_, TransferInitiationEventView> listener
  );

  TransferInitiationEventViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferInitiationEventViewModel_, TransferInitiationEventView> listener
  );

  TransferInitiationEventViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferInitiationEventViewModel_, TransferInitiationEventView> listener
  );

  /**
   * The callback replaces the model's own span size, so the row's width in a grid can be chosen
   * per position instead of always filling every column.
   */
  TransferInitiationEventViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
