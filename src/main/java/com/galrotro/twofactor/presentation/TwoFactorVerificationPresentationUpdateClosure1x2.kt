/*
 * Model updater for a new send: it clears any previous submission state to Uninitialized and marks
 * sending as Loading.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.presentation.Async

internal object TwoFactorVerificationPresentationUpdateClosure1x2 : (Model) -> Model {
    override fun invoke(model: Model): Model {
        return model.copy(
            asyncSubmitVerificationCode = Async.Uninitialized,
            asyncSentVerificationCode = Async.Loading,
        )
    }
}
