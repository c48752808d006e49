package com.galrotro.android.payout.presentation

internal object PayoutPresentationUpdateClosure1x11 : (PayoutModel) -> PayoutModel {

    /**
     * Clears the general error flag and keeps every other field as it is.
     */
    override fun invoke(model: PayoutModel) = model.copy(
        showGeneralError = false
    )
}
