/*
 * Returns a copy of the payout model whose personal model has only its date-picker dialog flag set
 * to false.
 */
package com.galrotro.android.payout.presentation

internal object PayoutPresentationUpdateClosure1x7 : (PayoutModel) -> PayoutModel {
    override fun invoke(payoutModel: PayoutModel) = payoutModel.copy(
        personalModel = payoutModel.personalModel.copy(
            showDatePickerDialog = false,
        )
    )
}
