/*
 * Copies an email message's value into the personal model's email field and sets that field's
 * second property to null; any other message type makes the cast throw.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationFieldUpdateClosure1x8(
    private val message: PayoutMessage.FieldUpdateMessage,
) : (PayoutModel) -> PayoutModel {
    override fun invoke(model: PayoutModel) = model.run {
        // No country check here, so every model is updated.
        copy(
            personalModel = personalModel.copy(
                email = personalModel.email.copy(
                    (message as PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedEmail).value,
                    null
                )
            )
        )
    }
}
