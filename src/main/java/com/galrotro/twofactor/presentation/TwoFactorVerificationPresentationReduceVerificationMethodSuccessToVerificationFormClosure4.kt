/*
 * Each call of this no-argument callback sends the held dispatch function a message choosing SMS
 * as the new verification method.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.domain.common.model.verification.VerificationMethod

/**
 * Swaps the email form to SMS.
 */
class TwoFactorVerificationPresentationReduceVerificationMethodSuccessToVerificationFormClosure4(
    private val dispatch: (Message) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(Message.OnUserSelectedNewVerificationMethod(VerificationMethod.SMS))
    }
}
