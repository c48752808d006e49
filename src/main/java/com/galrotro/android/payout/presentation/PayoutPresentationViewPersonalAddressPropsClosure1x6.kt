/*
 * Serves as a String callback that dispatches the received text, passed unchanged, as a
 * personal-address UserUpdatedPostalCode field update message.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewPersonalAddressPropsClosure1x6(
    private val dispatch: (message: PayoutMessage) -> Unit
) : (String) -> Unit {

    override fun invoke(text: String) {
        dispatch(
            PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedPostalCode(
                value = text
            )
        )
    }

}
