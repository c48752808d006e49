package com.galrotro.twofactor.presentation

/**
 * Asks for another code after a failed send.
 */
class TwoFactorVerificationPresentationReduceSentVerificationCodeToResendControlClosure2(
    private val dispatch: (Message) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(Message.OnResendVerificationCodeClicked)
    }
}
