/*
 * Serves as a String callback that forwards the entered text, passed unchanged, to dispatch as a
 * personal-information UserUpdatedTaxId field update message.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewPersonalInformationPropsClosure1x6(
    private val dispatch: (message: PayoutMessage) -> Unit
) : (String) -> Unit {

    override fun invoke(text: String) {
        dispatch(
            PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedTaxId(
                value = text
            )
        )
    }

}
