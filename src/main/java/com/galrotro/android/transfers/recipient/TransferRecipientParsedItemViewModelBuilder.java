package com.galrotro.android.transfers.recipient;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link com.galrotro.android.transfers.recipient.TransferRecipientParsedItemViewModel_} instances.
 */
@EpoxyBuildScope
public interface TransferRecipientParsedItemViewModelBuilder {
  /**
   * Identity used to tell this recipient row apart from others when the list is diffed.
   */
  TransferRecipientParsedItemViewModelBuilder id(long id);

  /**
   * Combines two longs into one identity for this row.
   */
  TransferRecipientParsedItemViewModelBuilder id(long id1, long id2);

  /**
   * Uses a text key as the identity of this row.
   */
  TransferRecipientParsedItemViewModelBuilder id(CharSequence key);

  /**
   * Combines a text key and a long into one identity.
   */
  TransferRecipientParsedItemViewModelBuilder id(CharSequence key, long id);

  /**
   * Combines several text keys into one identity.
   */
  TransferRecipientParsedItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Combines any number of numbers into one identity.
   */
  TransferRecipientParsedItemViewModelBuilder id(Number... ids);

  /**
   * Sets the parsed recipient shown by this item.
   */
  TransferRecipientParsedItemViewModelBuilder recipient(Recipient recipient);

  /**
   * Click listener for the recipient item row
   */
  TransferRecipientParsedItemViewModelBuilder clickListener(
      Function1<? super Recipient, Unit> clickListener);

  /**
   * Add a custom {@link EpoxyModel.SpanSizeOverrideCallback} to this model that will override the size
   * of this model in the grid.
   */
  TransferRecipientParsedItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Add a listener that will be called when this model is bound to a view.
   * <p>
   * You may clear the listener by passing a null value or by calling {@link #reset()} on the model.
   *
   * @param listener The new listener, or null to remove an existing listener
   */
  TransferRecipientParsedItemViewModelBuilder onBind(
      OnModelBoundListener<TransferRecipientParsedItemViewModel_, TransferRecipientParsedItemView> listener);

  /**
   * Add a listener that will be called when this model is unbound from a view.
   * <p>
   * You may clear the listener by passing a null value or by calling {@link #reset()} on the model.
   *
   * @param listener The new listener, or null to remove an existing listener
   */
  TransferRecipientParsedItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TransferRecipientParsedItemViewModel_, TransferRecipientParsedItemView> listener);

  /**
   * Add a listener that will be called when the visibility state of this model changes.
   * <p>
   * You may clear the listener by passing a null value or by calling {@link #reset()} on the model.
   *
   * @param listener The new listener, or null to remove an existing listener
   */
  TransferRecipientParsedItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferRecipientParsedItemViewModel_, TransferRecipientParsedItemView> listener);

  /**
   * Add a listener that will be called when the visibility of this model changes.
   * <p>
   * You may clear the listener by passing a null value or by calling {@link #reset()} on the model.
   *
   * @param listener The new listener, or null to remove an existing listener
   */
  TransferRecipientParsedItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferRecipientParsedItemViewModel_, TransferRecipientParsedItemView> listener);
}
