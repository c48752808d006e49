package com.galrotro.android.transfers.recipient;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.galrotro.android.transfers.recipient.TransferRecipientHeaderItemViewModel_} instances.
 */
@EpoxyBuildScope
public interface TransferRecipientHeaderItemViewModelBuilder {
  /**
   * Identity used to tell this header apart from other models when the list is diffed.
   */
  TransferRecipientHeaderItemViewModelBuilder id(long id);

  /**
   * Combines two longs into one identity for this model.
   */
  TransferRecipientHeaderItemViewModelBuilder id(long id1, long id2);

  /**
   * Uses a text key as the identity of this header.
   */
  TransferRecipientHeaderItemViewModelBuilder id(CharSequence key);

  /**
   * Combines a text key and a long into one identity.
   */
  TransferRecipientHeaderItemViewModelBuilder id(CharSequence key, long id);

  /**
   * Combines several text keys into one identity.
   */
  TransferRecipientHeaderItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Combines any number of numbers into one identity.
   */
  TransferRecipientHeaderItemViewModelBuilder id(Number... ids);

  /**
   * Sets the string resource ID shown as the header title.
   */
  TransferRecipientHeaderItemViewModelBuilder titleResId(int titleResId);

  /**
   * Add a custom {@link EpoxyModel.SpanSizeOverrideCallback} to this model that will override the size
   * of this model in the grid.
   */
  TransferRecipientHeaderItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Add a listener that will be called when this model is bound to a view.
   * <p>
   * You may clear the listener by passing a null value or by calling {@link #reset()} on the model.
   *
   * @param listener The new listener, or null to remove an existing listener
   */
  TransferRecipientHeaderItemViewModelBuilder onBind(
      OnModelBoundListener<TransferRecipientHeaderItemViewModel_, TransferRecipientHeaderItemView> listener);

  /**
   * Add a listener that will be called when this model is unbound from a view.
   * <p>
   * You may clear the listener by passing a null value or by calling {@link #reset()} on the model.
   *
   * @param listener The new listener, or null to remove an existing listener
   */
  TransferRecipientHeaderItemViewModelBuilder onUnbind(
      OnModelUnboundListener<TransferRecipientHeaderItemViewModel_, TransferRecipientHeaderItemView> listener);

  /**
   * Add a listener that will be called when the visibility state of this model changes.
   * <p>
   * You may clear the listener by passing a null value or by calling {@link #reset()} on the model.
   *
   * @param listener The new listener, or null to remove an existing listener
   */
  TransferRecipientHeaderItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransferRecipientHeaderItemViewModel_, TransferRecipientHeaderItemView> listener);

  /**
   * Add a listener that will be called when the visibility of this model changes.
   * <p>
   * You may clear the listener by passing a null value or by calling {@link #reset()} on the model.
   *
   * @param listener The new listener, or null to remove an existing listener
   */
  TransferRecipientHeaderItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TransferRecipientHeaderItemViewModel_, TransferRecipientHeaderItemView> listener);
}
