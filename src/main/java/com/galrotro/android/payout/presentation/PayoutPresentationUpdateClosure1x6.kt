package com.galrotro.android.payout.presentation

internal object PayoutPresentationUpdateClosure1x6 : (PayoutModel) -> PayoutModel {
    /**
     * Records the interest confirmation as true; nothing here sets it back to false.
     */
    override fun invoke(model: PayoutModel) = model.copy(
        personalModel = model.personalModel.copy(
            f99InterestConfirmation = true
        )
    )
}
