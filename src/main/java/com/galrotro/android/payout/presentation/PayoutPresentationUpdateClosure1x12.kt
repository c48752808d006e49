/*
 * Prefills the first name, last name and email inputs from the user carried by an AuthUserChanged
 * message, changing only each field's input.
 */
package com.galrotro.android.payout.presentation

internal class PayoutPresentationUpdateClosure1x12(
    private val message: PayoutMessage,
) : (PayoutModel) -> PayoutModel {

    override fun invoke(model: PayoutModel): PayoutModel {
        // A null user, or a null name or email, writes an empty string. The cast on first use
        // smart-casts the message for the two reads after it.
        return model.copy(
            personalModel = model.personalModel.copy(
                firstName = model.personalModel.firstName.copy(
                    input = (message as PayoutMessage.AuthUserChanged).authUser?.firstName ?: ""
                ),
                lastName = model.personalModel.lastName.copy(
                    input = message.authUser?.lastName ?: ""
                ),
                email = model.personalModel.email.copy(
                    input = message.authUser?.email ?: ""
                )
            )
        )
    }
}
