/*
 * Each call of this no-argument callback sends the held dispatch function a message choosing email
 * as the new verification method.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.domain.common.model.verification.VerificationMethod

/**
 * Swaps the SMS form to email.
 */
class TwoFactorVerificationPresentationReduceVerificationMethodSuccessToVerificationFormClosure2(
    private val dispatch: (Message) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(Message.OnUserSelectedNewVerificationMethod(VerificationMethod.EMAIL))
    }
}
