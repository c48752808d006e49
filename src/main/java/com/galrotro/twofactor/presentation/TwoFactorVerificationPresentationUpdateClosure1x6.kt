/*
 * Model updater for the user choosing a different verification method. When both methods are
 * available, it stores the new selection and swaps sentAt with alternateMethodSentAt, so each
 * timestamp follows its method. Other method states pass through unchanged. It also resets the
 * code input and, when shouldSendVerificationCode is true, marks sending as Loading.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.presentation.Async
import com.galrotro.validation.presentation.model.ValidatedInput

class TwoFactorVerificationPresentationUpdateClosure1x6(
    private val shouldSendVerificationCode: Boolean,
    private val message: Message,
) : (Model) -> Model {
    override fun invoke(model: Model): Model {
        return model.copy(
            asyncVerificationMethod = when (val verificationMethod = model.asyncVerificationMethod) {
                is Async.Success -> {
                    val verificationMethodData = verificationMethod.data
                    Async.Success(
                        when (verificationMethodData) {
                            is Model.VerificationMethod.BothAvailable -> {
                                // Swap example: sentAt=A with alternateMethodSentAt=B becomes
                                // sentAt=B with alternateMethodSentAt=A; the message must be an
                                // OnUserSelectedNewVerificationMethod, or the cast throws.
                                verificationMethodData.copy(
                                    selectedVerificationMethod =
                                        (message as Message.OnUserSelectedNewVerificationMethod)
                                            .selectedVerificationMethod,
                                    alternateMethodSentAt = verificationMethodData.sentAt,
                                    sentAt = verificationMethodData.alternateMethodSentAt,
                                )
                            }
                            is Model.VerificationMethod.OnlyEmailAvailable -> verificationMethodData
                        },
                    )
                }
                is Async.Failure -> Async.Failure(verificationMethod.failure)
                Async.Loading -> Async.Loading
                Async.Uninitialized -> Async.Uninitialized
            },
            asyncSentVerificationCode = if (shouldSendVerificationCode) {
                Async.Loading
            } else {
                model.asyncSentVerificationCode
            },
            verificationCodeInput = ValidatedInput.create(),
        )
    }
}
