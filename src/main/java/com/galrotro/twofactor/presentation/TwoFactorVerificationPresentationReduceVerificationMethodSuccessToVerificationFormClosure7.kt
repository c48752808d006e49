/*
 * Text-change callback that forwards each new code string to dispatch as an
 * OnVerificationCodeInputUpdated message.
 */
package com.galrotro.twofactor.presentation

class TwoFactorVerificationPresentationReduceVerificationMethodSuccessToVerificationFormClosure7(
    private val dispatch: (Message) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        dispatch(Message.OnVerificationCodeInputUpdated(text))
    }
}
