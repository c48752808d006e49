/*
 * Copies an address-line-one message's value into the address model's address1 field and sets that
 * field's second property to null; any other message type makes the cast throw.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationFieldUpdateClosure1x5(
    private val message: PayoutMessage.FieldUpdateMessage,
) : (PayoutModel) -> PayoutModel {
    override fun invoke(model: PayoutModel) = model.run {
        // No country check here, so every model is updated.
        copy(
            addressModel = addressModel.copy(
                address1 = addressModel.address1.copy(
                    (message as PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedAddress1).value,
                    null
                )
            )
        )
    }
}
