/*
 * Model updater that marks code submission as succeeded by setting asyncSubmitVerificationCode to
 * Success carrying Unit.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.presentation.Async

internal object TwoFactorVerificationPresentationUpdateClosure1x10 : (Model) -> Model {
    override fun invoke(model: Model): Model {
        return model.copy(asyncSubmitVerificationCode = Async.Success(data = Unit))
    }
}
