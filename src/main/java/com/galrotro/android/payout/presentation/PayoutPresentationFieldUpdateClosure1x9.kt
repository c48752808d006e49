/*
 * Copies a first-name message's value into the personal model's firstName field and sets that
 * field's second property to null; any other message type makes the cast throw.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationFieldUpdateClosure1x9(
    private val message: PayoutMessage.FieldUpdateMessage,
) : (PayoutModel) -> PayoutModel {
    override fun invoke(model: PayoutModel) = model.run {
        // No country check here, so every model is updated.
        copy(
            personalModel = personalModel.copy(
                firstName = personalModel.firstName.copy(
                    (message as PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedFirstName).value,
                    null
                )
            )
        )
    }
}
