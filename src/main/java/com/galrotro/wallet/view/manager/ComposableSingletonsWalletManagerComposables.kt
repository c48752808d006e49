/*
 * Holds fixed composable lambdas for the wallet manager views, each created once and reused. One
 * switches on the content's async state to pick loading, error or content UI; the others draw a
 * divider, loading inside animated visibility, or set WalletManager states.
 */
package com.galrotro.wallet.view.manager

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.ui.R
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.presentation.Async
import com.galrotro.presentation.props.AsyncProps
import com.galrotro.wallet.presentation.WalletManagerPresentation

@Suppress("ktlint")
internal object ComposableSingletonsWalletManagerComposables {
    /**
     * Maps each async state to its UI: Failure shows the short and long network error strings,
     * Loading shows ContentLoading and Success shows the content; any other state draws nothing.
     */
    @JvmField
    val lambda1: @Composable (AsyncProps<WalletManagerPresentation.Props.ContentProps, GalroTroRestrictedApiFailureDomain?>) -> Unit = { content ->
        when (content) {
            is AsyncProps.Failure -> ErrorPlaceholder(
                errorTextTitle = stringResource(R.string.sg_error_network_issue_very_short),
                errorTextDescription = stringResource(R.string.sg_error_network_issue),
            )

            is AsyncProps.Loading -> ContentLoading()
            is AsyncProps.Success -> {
                // An empty success is shown as an unknown error with the ticket-not-printed text,
                // so a Success with no data never reaches Content.
                if (content.data.isEmpty()) {
                    ErrorPlaceholder(
                        errorTextTitle = stringResource(R.string.sg_error_unknown),
                        errorTextDescription = stringResource(com.galrotro.wallet.view.R.string.sg_wallet_ticket_not_printed),
                    )
                } else {
                    Content(
                        content = content.data,
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Loading indicator used as the body of an animated visibility block, hence the scope
     * receiver.
     */
    @JvmField
    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        ContentLoading()
    }

    /**
     * Divider emitted as a lazy list item, padded above and below by the theme's standard vertical
     * spacing.
     */
    @JvmField
    val lambda3: @Composable LazyItemScope.() -> Unit = {
        DesignSystemDivider(
            modifier = Modifier.padding(vertical = DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
        )
    }

    /**
     * Draws the content from successfulContent directly, skipping the async state switch.
     */
    @JvmField
    val lambda4: @Composable () -> Unit = {
        Content(
            content = successfulContent,
        )
    }

    /**
     * WalletManager in Add mode with loading content and no dismiss result yet.
     */
    @JvmField
    val lambda5: @Composable () -> Unit = {
        WalletManager(
            props = WalletManagerPresentation.Props(
                screenMode = WalletManagerPresentation.Props.ScreenMode.Add,
                content = AsyncProps.Loading,
                dismiss = Async.Uninitialized,
                onDismiss = {},
            )
        )
    }

    /**
     * Standalone network error placeholder with the same strings as the Failure branch.
     */
    @JvmField
    val lambda6: @Composable () -> Unit = {
        ErrorPlaceholder(
            errorTextTitle = stringResource(R.string.sg_error_network_issue_very_short),
            errorTextDescription = stringResource(R.string.sg_error_network_issue),
        )
    }

    /**
     * WalletManager showing loaded content while dismissal failed with NotYetPrinted, so success
     * and failure appear together.
     */
    @JvmField
    val lambda7: @Composable () -> Unit = {
        WalletManager(
            props = WalletManagerPresentation.Props(
                screenMode = WalletManagerPresentation.Props.ScreenMode.Add,
                content = AsyncProps.Success(successfulContent),
                dismiss = Async.Failure(WalletManagerPresentation.Model.WalletUriUnwrapFailure.NotYetPrinted),
                onDismiss = {},
            )
        )
    }
}
