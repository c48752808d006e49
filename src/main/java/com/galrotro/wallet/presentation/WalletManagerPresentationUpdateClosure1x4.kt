/*
 * Stateless reducer step that resets the wallet URI unwrap state to Async.Uninitialized and copies
 * every other model field as it is.
 */
package com.galrotro.wallet.presentation

import com.galrotro.presentation.Async

internal object WalletManagerPresentationUpdateClosure1x4 : (WalletManagerPresentation.Model) -> WalletManagerPresentation.Model {
    override fun invoke(model: WalletManagerPresentation.Model): WalletManagerPresentation.Model {
        return model.copy(unwrapWalletUriOperation = Async.Uninitialized)
    }
}
