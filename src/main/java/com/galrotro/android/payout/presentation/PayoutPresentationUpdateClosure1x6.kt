/*
 * Raises the personal model's date-picker flag. As an object it holds no state, so one instance
 * serves every call.
 */
package com.galrotro.android.payout.presentation

internal object PayoutPresentationUpdateClosure1x6 : (PayoutModel) -> PayoutModel {
    /**
     * Opens the date picker.
     */
    override fun invoke(model: PayoutModel) = model.copy(
        personalModel = model.personalModel.copy(
            showDatePickerDialog = true
        )
    )
}
