/*
 * Model updater that replaces asyncVerificationMethod with the captured successful verification
 * method, leaving every other field unchanged.
 */
package com.galrotro.twofactor.presentation

import com.galrotro.presentation.Async

class TwoFactorVerificationPresentationUpdateClosure1x1(
    private val asyncVerificationMethod: Async.Success<Model.VerificationMethod>,
) : (Model) -> Model {
    override fun invoke(model: Model): Model {
        return model.copy(asyncVerificationMethod = asyncVerificationMethod)
    }
}
