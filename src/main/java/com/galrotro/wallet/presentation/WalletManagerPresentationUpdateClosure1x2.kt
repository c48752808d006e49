/*
 * Reducer step for a successful tickets update. It stores the whole success message in
 * Async.Success as manageableData, and copy keeps all other model fields.
 */
package com.galrotro.wallet.presentation

import com.galrotro.presentation.Async

internal class WalletManagerPresentationUpdateClosure1x2(
    private val message: WalletManagerPresentation.Message.OnEventTicketsUpdate.Success
) : (WalletManagerPresentation.Model) -> WalletManagerPresentation.Model {
    override fun invoke(model: WalletManagerPresentation.Model): WalletManagerPresentation.Model {
        return model.copy(manageableData = Async.Success(message))
    }
}
