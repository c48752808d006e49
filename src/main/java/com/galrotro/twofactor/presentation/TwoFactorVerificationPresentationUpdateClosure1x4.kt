/*
 * Model updater that records a failed code send: asyncSentVerificationCode becomes a Failure
 * holding the whole message, whose attemptedMethod the success updater later reads.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.presentation.Async

class TwoFactorVerificationPresentationUpdateClosure1x4(
    private val message: Message.OnSendVerificationCodeFailure,
) : (Model) -> Model {
    override fun invoke(model: Model): Model {
        return model.copy(
            asyncSentVerificationCode = Async.Failure(
                failure = message,
            ),
        )
    }
}
