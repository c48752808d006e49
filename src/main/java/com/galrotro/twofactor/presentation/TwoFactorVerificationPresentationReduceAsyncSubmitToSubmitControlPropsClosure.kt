/*
 * A submit action that dispatches OnUserSubmit through the given dispatch on every invoke.
 */
package com.galrotro.twofactor.presentation

/**
 * Submits the typed code.
 */
class TwoFactorVerificationPresentationReduceAsyncSubmitToSubmitControlPropsClosure(
    private val dispatch: (Message) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(Message.OnUserSubmit)
    }
}
