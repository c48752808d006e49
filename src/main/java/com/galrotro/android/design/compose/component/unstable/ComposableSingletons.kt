/*
 * Holds fixed composable lambdas in nested objects grouped by the component they render, so each
 * lambda is built once and the same instance is handed out on every use. The icon button lambdas
 * take state, size and modifier from the caller. The alert lambdas take no arguments and only
 * choose which preview style to show.
 */
package com.galrotro.android.design.compose.component.unstable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration

internal object ComposableSingletons {
    internal object LegacyDesignSystemIconButtonKt {
        /**
         * Renders a Primary icon button with the close icon. The configuration is built from the
         * given state inside the lambda, so it is remembered at the caller's place in the
         * composition. A click only passes a tag and a message to the library logger.
         */
        internal val lambda_1: @Composable (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit = { state, size: DesignSystemButtonSize, modifier ->
            LegacyDesignSystemIconButton(
                modifier = modifier,
                size = size,
                style = DesignSystemIconButtonStyle.Primary,
                icon = DesignSystemTheme.iconography.toastIconClose,
                configuration = DesignSystemControlConfiguration.rememberControlConfiguration(state = state),
                onClick = {
                    DesignSystemLibrary.logger.e("Default", "Clicked")
                },
            )
        }

        /**
         * Same shape as lambda_1, but with the PrimaryAlt style, the critical icon and the tag
         * "Critical".
         */
        internal val lambda_2: @Composable (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit = { state, size: DesignSystemButtonSize, modifier ->
            LegacyDesignSystemIconButton(
                modifier = modifier,
                size = size,
                style = DesignSystemIconButtonStyle.PrimaryAlt,
                icon = DesignSystemTheme.iconography.toastIconCritical,
                configuration = DesignSystemControlConfiguration.rememberControlConfiguration(state = state),
                onClick = {
                    DesignSystemLibrary.logger.e("Critical", "Clicked")
                },
            )
        }
    }

    /**
     * Each lambda renders PreviewDesignSystemAlert with one DesignSystemAlertStyle value, one
     * lambda per value in declaration order.
     */
    internal object DesignSystemAlertKt {
        internal val lambda_1: @Composable () -> Unit = {
            PreviewDesignSystemAlert(
                style = DesignSystemAlertStyle.Default,
            )
        }

        internal val lambda_2: @Composable () -> Unit = {
            PreviewDesignSystemAlert(
                style = DesignSystemAlertStyle.Error,
            )
        }

        internal val lambda_3: @Composable () -> Unit = {
            PreviewDesignSystemAlert(
                style = DesignSystemAlertStyle.Success,
            )
        }

        internal val lambda_4: @Composable () -> Unit = {
            PreviewDesignSystemAlert(
                style = DesignSystemAlertStyle.Warning,
            )
        }
    }
}
