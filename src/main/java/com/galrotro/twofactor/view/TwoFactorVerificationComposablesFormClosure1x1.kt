/*
 * Renders the body of a two-factor verification form for one state of an animated content switch,
 * given a verification destination and the state of the code send. The send state picks the
 * content: a centred spinner while loading, an explanation naming the destination on success, or a
 * failure explanation followed by an error line. The error line uses the injected formatter and
 * falls back to the generic unknown-error string. Any other state leaves the column empty.
 */
package com.galrotro.twofactor.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedTextFromMarkdown
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.presentation.props.AsyncProps

/**
 * Returns null when it has no text for a failure; the caller then shows the shared unknown-error
 * string instead.
 */
internal class TwoFactorVerificationComposablesFormClosure1x1(
    private val errorFormatter: (FailureDomain<GalroTroRestrictedApiFailureDomain.Failure>) -> String?,
) : @Composable (AnimatedContentScope, Pair<String, AsyncProps<Unit, GalroTroRestrictedApiFailureDomain>>) -> Unit {
    @Composable
    override fun invoke(
        animatedScope: AnimatedContentScope,
        pair: Pair<String, AsyncProps<Unit, GalroTroRestrictedApiFailureDomain>>,
    ) {
        // The first value is the destination inserted into both explanation strings. The second
        // value is the send state that chooses what the column shows.
        val (verificationDestination, sendProps) = pair

        // animateContentSize animates the height change when the content swaps, for example from
        // spinner to text, instead of jumping.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
        ) {
            // Any state not matched here falls to the no-op branch and draws nothing inside the
            // column.
            when (sendProps) {
                AsyncProps.Loading -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally).paddingLayoutMargins(),
                    color = DesignSystemTheme.colors.iconSpecial,
                )
                is AsyncProps.Success -> DesignSystemText(
                    text = buildDesignSystemAnnotatedTextFromMarkdown(
                        stringResource(
                            R.string.two_factor_verification_explanation,
                            verificationDestination,
                        ),
                        DesignSystemTypography.Style.Text3,
                    ),
                )
                is AsyncProps.Failure -> {
                    DesignSystemText(
                        text = buildDesignSystemAnnotatedTextFromMarkdown(
                            stringResource(
                                R.string.two_factor_verification_send_failed_explanation,
                                verificationDestination,
                            ),
                            DesignSystemTypography.Style.Text3,
                        ),
                    )

                    // Shown only on failure, under the explanation, in the Critical colour. The
                    // formatter's text wins over the fallback string.
                    DesignSystemText(
                        text = errorFormatter.invoke(sendProps.error) ?: stringResource(
                            com.galrotro.android.ui.R.string.sg_error_unknown,
                        ),
                        style = DesignSystemTypography.Style.Text3,
                        color = DesignSystemTypography.Color.Critical,
                    )
                }
                else -> {/* no-op */}
            }
        }
    }
}
