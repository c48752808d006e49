/*
 * Model updater that records an exchange failure as the submission state, leaving the code input
 * and its violation untouched.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.presentation.Async

class TwoFactorVerificationPresentationUpdateClosure1x9(
    private val message: Message.OnExchangeVerificationCodeFailure,
) : (Model) -> Model {
    override fun invoke(model: Model): Model {
        return model.copy(
            asyncSubmitVerificationCode = Async.Failure(failure = message),
        )
    }
}
