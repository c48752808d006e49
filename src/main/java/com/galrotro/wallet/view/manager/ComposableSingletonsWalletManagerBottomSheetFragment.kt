/*
 * Keeps one composable lambda, built once and reused, that draws WalletManagerBottomSheet in Add
 * mode with loading content, an uninitialized dismiss state and a dismiss callback that does
 * nothing.
 */
package com.galrotro.wallet.view.manager

import androidx.compose.runtime.Composable
import com.galrotro.presentation.Async
import com.galrotro.presentation.props.AsyncProps
import com.galrotro.wallet.presentation.WalletManagerPresentation

@Suppress("ktlint")
internal object ComposableSingletonsWalletManagerBottomSheetFragment {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        WalletManagerBottomSheet(
            props = WalletManagerPresentation.Props(
                screenMode = WalletManagerPresentation.Props.ScreenMode.Add,
                content = AsyncProps.Loading,
                dismiss = Async.Uninitialized,
                onDismiss = {},
            )
        )
    }
}
