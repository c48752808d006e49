/*
 * Copies an address-line-two message's value into the address model's address2 field and sets that
 * field's second property to null; any other message type makes the cast throw.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationFieldUpdateClosure1x6(
    private val message: PayoutMessage.FieldUpdateMessage,
) : (PayoutModel) -> PayoutModel {
    override fun invoke(model: PayoutModel) = model.run {
        // No country check here, so every model is updated.
        copy(
            addressModel = addressModel.copy(
                address2 = addressModel.address2.copy(
                    (message as PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedAddress2).value,
                    null
                )
            )
        )
    }
}
