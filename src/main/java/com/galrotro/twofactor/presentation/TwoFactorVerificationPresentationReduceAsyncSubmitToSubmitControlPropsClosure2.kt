package com.galrotro.twofactor.presentation

/**
 * Submits the typed code again after a failed submission.
 */
class TwoFactorVerificationPresentationReduceAsyncSubmitToSubmitControlPropsClosure2(
    private val dispatch: (Message) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(Message.OnUserSubmit)
    }
}
