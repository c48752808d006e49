/*
 * Effect that ignores its scope and update callback and returns an OnVerificationCodeInputUpdated
 * message carrying the captured model's current code input value.
 */
package com.galrotro.twofactor.presentation

import kotlinx.coroutines.CoroutineScope

class TwoFactorVerificationPresentationInitValidateInputEffectClosure1x1(
    private val model: Model,
) : suspend (CoroutineScope, (Message) -> Unit) -> Message {
    override suspend operator fun invoke(
        scope: CoroutineScope,
        updateModelIntent: (Message) -> Unit,
    ): Message = Message.OnVerificationCodeInputUpdated(model.verificationCodeInput.currentValue)
}
