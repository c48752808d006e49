/*
 * Applies a successful code send to the model, but only when the method used matches the method
 * selected in the captured initialModel. On a match it stamps the current time into sentAt,
 * records the send as Success and resets the code input. If the earlier send used the other
 * method, the old sentAt first moves to alternateMethodSentAt. On a mismatch the model is returned
 * unchanged.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.presentation.Async
import com.galrotro.validation.presentation.model.ValidatedInput

internal class TwoFactorVerificationPresentationUpdateClosure1x3(
    private val presentation: TwoFactorVerificationPresentation,
    private val initialModel: Model,
    private val message: Message,
) : (Model) -> Model {
    override fun invoke(model: Model): Model {
        // The selection is read from initialModel, not from the current model; the message must be
        // an OnSendVerificationCodeSuccess, or the cast throws ClassCastException.
        val onlySetIfVerificationMethodMatches = initialModel.asyncVerificationMethod.let {
            with(presentation) { it.toSelectedVerificationMethodOrNull() }
        } == (message as Message.OnSendVerificationCodeSuccess).methodUsed

        return if (onlySetIfVerificationMethodMatches) {
            val asyncVerificationMethod = Async.Success(message.methodUsed)
            // Only a Success method gets a new timestamp; Failure, Loading and Uninitialized are
            // carried over as they are.
            val newAsyncVerificationMethod = when (val verificationMethod = model.asyncVerificationMethod) {
                is Async.Success -> {
                    val verificationMethodData = verificationMethod.data
                    val now = presentation.dateFactory.getNow().time
                    Async.Success(
                        when (verificationMethodData) {
                            is Model.VerificationMethod.BothAvailable -> {
                                // Method of the previous send, taken from the earlier success or
                                // else from the failure's attemptedMethod; null when no send has
                                // finished.
                                val otherVerificationMethodSelected = model.asyncSentVerificationCode.successOrNull()
                                    ?: model.asyncSentVerificationCode
                                        .failureOrNull()
                                        ?.attemptedMethod

                                // Switching methods, e.g. sentAt=T1 from the other method, gives
                                // alternateMethodSentAt=T1 and sentAt=now.
                                if (otherVerificationMethodSelected != null &&
                                    otherVerificationMethodSelected != message.methodUsed
                                ) {
                                    verificationMethodData.copy(
                                        alternateMethodSentAt = verificationMethodData.sentAt,
                                        sentAt = now,
                                    )
                                } else {
                                    // Same method again or no previous send: only sentAt is
                                    // refreshed, so the alternate timestamp is kept.
                                    verificationMethodData.copy(
                                        sentAt = now,
                                    )
                                }
                            }
                            is Model.VerificationMethod.OnlyEmailAvailable -> {
                                verificationMethodData.copy(
                                    sentAt = now,
                                )
                            }
                        },
                    )
                }
                is Async.Failure -> Async.Failure(verificationMethod.failure)
                Async.Loading -> Async.Loading
                Async.Uninitialized -> Async.Uninitialized
            }

            // A fresh ValidatedInput discards any code typed for the earlier send.
            model.copy(
                asyncVerificationMethod = newAsyncVerificationMethod,
                asyncSentVerificationCode = asyncVerificationMethod,
                verificationCodeInput = ValidatedInput.create(),
            )
        } else {
            // A success for a method that is no longer selected leaves the model untouched.
            model
        }
    }
}
