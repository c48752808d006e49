/*
 * Appends a "did not receive" prompt and a "send again" hyperlink to a DesignSystemSpan builder.
 * Whether the resend control yields a click handler decides both the link's handler and its
 * colour.
 */
package com.galrotro.twofactor.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.text.DesignSystemSpan
import com.galrotro.presentation.props.ClickableControlProps.Companion.onClickOrNull

internal class TwoFactorVerificationComposablesFormClosure1x3(
    private val props: TwoFactorVerificationComposables.VerificationFormProps,
) : @Composable (DesignSystemSpan.Builder) -> Unit {
    @Composable
    override fun invoke(
        buildDesignSystemAnnotatedText: DesignSystemSpan.Builder,
    ) {
        with(buildDesignSystemAnnotatedText) {
            // A null result means there is no handler, and the link is drawn in the disabled text
            // colour instead of the link colour.
            val onSendAgain = props.resendCodeControl.onClickOrNull()

            normal { stringResource(R.string.two_factor_verification_did_not_receive) }
            // Separates the prompt from the link text, which would otherwise run together.
            normal { " " }
            hyperlink(
                remember(onSendAgain) { TwoFactorVerificationComposablesFormClosure1x3x3x1(onSendAgain) },
                if (onSendAgain != null) {
                    DesignSystemTheme.colors.textLink
                } else {
                    DesignSystemTheme.colors.textDisabled
                },
            ) { stringResource(R.string.two_factor_verification_send_again) }
        }
    }
}
