package com.galrotro.android.payout.presentation

internal object PayoutPresentationUpdateClosure1x2 : (PayoutModel) -> PayoutModel {

    /**
     * Keeps every field and turns the screen's back handler off, so the back press that closes the
     * flow reaches the navigation host.
     */
    override fun invoke(model: PayoutModel) = model.copy(backButtonEnabled = false)
}
