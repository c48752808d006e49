/*
 * Model updater for a rejected code exchange: it records the failure as the submission state and
 * overrides the input's violation with the IncorrectVerificationCode entry.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.domain.common.validation.OverridingInputViolation
import com.galrotro.presentation.Async

class TwoFactorVerificationPresentationUpdateClosure1x8(
    private val message: Message.OnExchangeVerificationCodeFailure,
) : (Model) -> Model {
    override fun invoke(model: Model): Model {
        // The violation is stored as the enum entry's ordinal, so reordering
        // TwoFactorVerificationEncodedInputViolation changes which violation this value denotes.
        return model.copy(
            asyncSubmitVerificationCode = Async.Failure(failure = message),
            verificationCodeInput = model.verificationCodeInput.copy(
                violation =
                OverridingInputViolation.ManuallyEncodedInputViolation(TwoFactorVerificationEncodedInputViolation.IncorrectVerificationCode.ordinal),
            ),
        )
    }
}
