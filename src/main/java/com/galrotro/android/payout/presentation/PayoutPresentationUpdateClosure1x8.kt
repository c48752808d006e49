/*
 * Stores the message's date of birth as a DateOfBirthField that has been age-checked by
 * validateAge, and closes the date-picker dialog in the same copy.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.android.sdk.payout.DateOfBirthField

internal class PayoutPresentationUpdateClosure1x8(
    private val message: PayoutMessage
) : (PayoutModel) -> PayoutModel {
    override fun invoke(payoutModel: PayoutModel): PayoutModel = payoutModel.copy(
        personalModel = payoutModel.personalModel.copy(
            dateOfBirth = (message as PayoutMessage.UserUpdatedDateOfBirth).value
                .let(::DateOfBirthField)
                .validateAge(),
            showDatePickerDialog = false,
        )
    )
}
