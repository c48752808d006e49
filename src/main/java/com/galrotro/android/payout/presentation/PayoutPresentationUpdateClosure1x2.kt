package com.galrotro.android.payout.presentation

internal object PayoutPresentationUpdateClosure1x2 : (PayoutModel) -> PayoutModel {

    /**
     * Keeps every field.
     */
    override fun invoke(model: PayoutModel) = model.copy()
}
