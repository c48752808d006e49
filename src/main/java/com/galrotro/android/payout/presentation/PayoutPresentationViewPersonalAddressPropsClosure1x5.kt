/*
 * Turns every text value it receives into a personal-address UserUpdatedRegion message and hands
 * it straight to the injected dispatch function.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewPersonalAddressPropsClosure1x5(
    private val dispatch: (message: PayoutMessage) -> Unit
) : (String) -> Unit {

    override fun invoke(text: String) {
        dispatch(
            PayoutMessage.FieldUpdateMessage.PersonalAddress.UserUpdatedRegion(
                value = text
            )
        )
    }

}
