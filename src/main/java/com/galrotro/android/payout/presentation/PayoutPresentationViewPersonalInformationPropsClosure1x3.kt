/*
 * Converts each text value passed to invoke into a personal-information UserUpdatedEmail message,
 * sent at once through the constructor's dispatch function.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationViewPersonalInformationPropsClosure1x3(
    private val dispatch: (message: PayoutMessage) -> Unit
) : (String) -> Unit {

    override fun invoke(text: String) {
        dispatch(
            PayoutMessage.FieldUpdateMessage.PersonalInformation.UserUpdatedEmail(
                value = text
            )
        )
    }

}
