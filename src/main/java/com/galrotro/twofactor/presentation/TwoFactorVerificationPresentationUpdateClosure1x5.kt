/*
 * Model updater run when the code text changes: it revalidates the input against the new code in
 * non-submission mode and clears any earlier submission result.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.presentation.Async

class TwoFactorVerificationPresentationUpdateClosure1x5(
    private val presentation: TwoFactorVerificationPresentation,
    private val message: Message,
) : (Model) -> Model {
    override fun invoke(model: Model): Model {
        return model.copy(
            // reset submission violation
            asyncSubmitVerificationCode = Async.Uninitialized,
            verificationCodeInput = with(presentation) {
                // The message must be an OnVerificationCodeInputUpdated; any other type throws
                // ClassCastException.
                model.verificationCodeInput.validateVerificationCodeField(
                    (message as Message.OnVerificationCodeInputUpdated).code,
                    forSubmission = false,
                )
            },
        )
    }
}
