/*
 * Copies a locality message's value into the address model's locality field and sets that field's
 * second property to null; any other message type makes the cast throw.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationFieldUpdateClosure1x7(
    private val message: PayoutMessage.FieldUpdateMessage,
) : (PayoutModel) -> PayoutModel {
    override fun invoke(model: PayoutModel) = model.run {
        // No country check here, so every model is updated.
        copy(
            addressModel = addressModel.copy(
                locality = addressModel.locality.copy(
                    (message as PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedLocality).value,
                    null
                )
            )
        )
    }
}
