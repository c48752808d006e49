package com.galrotro.twofactor.presentation

/**
 * Cancelling the loading screen goes back.
 */
class TwoFactorVerificationPresentationViewClosure1x1x1(
    private val dispatch: (Message) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(Message.OnGoBackPressed)
    }
}
