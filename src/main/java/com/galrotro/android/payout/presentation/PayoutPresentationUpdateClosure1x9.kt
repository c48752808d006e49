package com.galrotro.android.payout.presentation

/**
 * Clears the type-selection modal options and leaves all other model state unchanged.
 */
internal object PayoutPresentationUpdateClosure1x9 : (PayoutModel) -> PayoutModel {
    override fun invoke(payoutModel: PayoutModel): PayoutModel = payoutModel.copy(
        selectTypeModalOptions = null
    )
}
