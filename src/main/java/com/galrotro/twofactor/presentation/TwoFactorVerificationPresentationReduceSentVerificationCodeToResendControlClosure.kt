/*
 * A resend action that dispatches OnResendVerificationCodeClicked through the given dispatch on
 * every invoke.
 */
package com.galrotro.twofactor.presentation

/**
 * Asks for another code.
 */
class TwoFactorVerificationPresentationReduceSentVerificationCodeToResendControlClosure(
    private val dispatch: (Message) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(Message.OnResendVerificationCodeClicked)
    }
}
