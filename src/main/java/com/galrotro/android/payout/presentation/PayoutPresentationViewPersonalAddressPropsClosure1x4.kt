/*
 * Acts as a String callback that forwards the given text, passed unchanged, to dispatch as a
 * personal-address UserUpdatedLocality message.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewPersonalAddressPropsClosure1x4(
    private val dispatch: (message: PayoutMessage) -> Unit
) : (String) -> Unit {

    override fun invoke(text: String) {
        dispatch(
            PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedLocality(
                value = text
            )
        )
    }

}
