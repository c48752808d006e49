/*
 * Reducer step that records a failed wallet URI unwrap. Only the message's inner failure value
 * goes into unwrapWalletUriOperation.
 */
package com.galrotro.wallet.presentation

import com.galrotro.presentation.Async

internal class WalletManagerPresentationUpdateClosure1x5(
    private val message: WalletManagerPresentation.Message
) : (WalletManagerPresentation.Model) -> WalletManagerPresentation.Model {
    override fun invoke(model: WalletManagerPresentation.Model): WalletManagerPresentation.Model {
        // The message must be an OnUnwrapWalletUriResult.Failure, because any other subtype makes
        // the cast throw ClassCastException.
        return model.copy(
            unwrapWalletUriOperation = Async.Failure(
                (message as WalletManagerPresentation.Message.OnUnwrapWalletUriResult.Failure).failure
            )
        )
    }
}
