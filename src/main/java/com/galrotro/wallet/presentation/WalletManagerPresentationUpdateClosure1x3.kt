/*
 * Stateless reducer step that marks the wallet URI unwrap as in progress by setting
 * unwrapWalletUriOperation to Async.Loading.
 */
package com.galrotro.wallet.presentation

import com.galrotro.presentation.Async

internal object WalletManagerPresentationUpdateClosure1x3 : (WalletManagerPresentation.Model) -> WalletManagerPresentation.Model {
    override fun invoke(model: WalletManagerPresentation.Model): WalletManagerPresentation.Model {
        return model.copy(unwrapWalletUriOperation = Async.Loading)
    }
}
