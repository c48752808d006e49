/*
 * Wraps a dispatch function as a String callback, turning each entered text, passed unchanged,
 * into a personal-address UserUpdatedAddress2 message.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewPersonalAddressPropsClosure1x3(
    private val dispatch: (message: PayoutMessage) -> Unit
) : (String) -> Unit {

    override fun invoke(text: String) {
        dispatch(
            PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedAddress2(
                value = text
            )
        )
    }

}
