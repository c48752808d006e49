/*
 * Reducer step for a failed tickets update. It stores the whole failure message in Async.Failure
 * as manageableData and copies every other model field unchanged.
 */
package com.galrotro.wallet.presentation

import com.galrotro.presentation.Async

internal class WalletManagerPresentationUpdateClosure1x1(
    private val message: WalletManagerPresentation.Message.OnEventTicketsUpdate.Failure
) : (WalletManagerPresentation.Model) -> WalletManagerPresentation.Model {
    override fun invoke(model: WalletManagerPresentation.Model): WalletManagerPresentation.Model {
        return model.copy(manageableData = Async.Failure(message))
    }
}
