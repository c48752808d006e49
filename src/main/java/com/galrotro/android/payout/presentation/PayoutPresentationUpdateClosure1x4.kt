/*
 * Ignores the current state and returns the model given at construction.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationUpdateClosure1x4(
    private val updatedModel: PayoutModel,
) : (PayoutModel) -> PayoutModel {

    override fun invoke(model: PayoutModel) = updatedModel
}
