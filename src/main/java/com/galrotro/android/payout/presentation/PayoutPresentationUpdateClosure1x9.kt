package com.galrotro.android.payout.presentation

/**
 * Clears the field requiring user attention and leaves all other model state unchanged.
 */
internal object PayoutPresentationUpdateClosure1x9 : (PayoutModel) -> PayoutModel {
    override fun invoke(payoutModel: PayoutModel): PayoutModel = payoutModel.copy(
        fieldRequiringUserAttention = null
    )
}
