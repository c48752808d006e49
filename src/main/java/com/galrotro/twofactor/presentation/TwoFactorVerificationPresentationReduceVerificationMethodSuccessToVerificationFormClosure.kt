package com.galrotro.twofactor.presentation

/**
 * The form's back control goes back.
 */
class TwoFactorVerificationPresentationReduceVerificationMethodSuccessToVerificationFormClosure(
    private val dispatch: (Message) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(Message.OnGoBackPressed)
    }
}
