/*
 * Wraps a dispatch function so each text value it receives becomes a personal-information
 * UserUpdatedLastName message, with the text passed through unchanged.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewPersonalInformationPropsClosure1x5(
    private val dispatch: (message: PayoutMessage) -> Unit
) : (String) -> Unit {

    override fun invoke(text: String) {
        dispatch(
            PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedLastName(
                value = text
            )
        )
    }

}
