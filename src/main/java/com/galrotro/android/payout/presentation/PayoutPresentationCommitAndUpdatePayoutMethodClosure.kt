package com.galrotro.android.payout.presentation

/**
 * Identity update for [PayoutModel]: returns the model unchanged.
 */
internal object PayoutPresentationCommitAndUpdatePayoutMethodClosure : (PayoutModel) -> PayoutModel {
  /**
   * Returns the same instance, so callers comparing by reference see no change.
   */
  override fun invoke(model: PayoutModel): PayoutModel {
    return model
  }
}
