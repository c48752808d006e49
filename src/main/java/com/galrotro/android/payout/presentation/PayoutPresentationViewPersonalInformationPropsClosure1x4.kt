/*
 * Acts as a String callback that wraps the given text, passed unchanged, in a personal-information
 * UserUpdatedFirstName message and sends it via dispatch.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewPersonalInformationPropsClosure1x4(
    private val dispatch: (message: PayoutMessage) -> Unit
) : (String) -> Unit {

    override fun invoke(text: String) {
        dispatch(
            PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedFirstName(
                value = text
            )
        )
    }

}
