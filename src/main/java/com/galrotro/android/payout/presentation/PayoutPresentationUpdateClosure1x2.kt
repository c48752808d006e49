package com.galrotro.android.payout.presentation

internal object PayoutPresentationUpdateClosure1x2 : (PayoutModel) -> PayoutModel {

    /**
     * Hides the exit confirmation and keeps every other field.
     */
    override fun invoke(model: PayoutModel) = model.copy(
        showExitConfirmation = false
    )
}
