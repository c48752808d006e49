/*
 * Model updater that stores a submission state and a validated code input, both computed by the
 * caller, in one copy so the two fields change together. The submission may be any Async state,
 * including Loading or a restricted-API failure.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.validation.RequiredWholeNumberFixedSizeInputViolationGroup
import com.galrotro.presentation.Async
import com.galrotro.validation.presentation.model.ValidatedInput

internal class TwoFactorVerificationPresentationUpdateClosure1x7(
    private val asyncSubmit: Async<Unit, GalroTroRestrictedApiFailureDomain>,
    private val validatedVerificationCodeInput: ValidatedInput.Impl<RequiredWholeNumberFixedSizeInputViolationGroup>,
) : (Model) -> Model {
    override fun invoke(model: Model): Model {
        return model.copy(
            asyncSubmitVerificationCode = asyncSubmit,
            verificationCodeInput = validatedVerificationCodeInput,
        )
    }
}
