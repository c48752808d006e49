/*
 * Turns an API failure into a message and shows it as a critical toast pinned to the bottom center
 * of the enclosing Box, and also offers a fixed network-error placeholder. The failure overload
 * only resolves the failure into a string and passes it to the message overload. The message
 * overload keeps one remembered toast state and, through an effect keyed on the message, shows or
 * dismisses the toast. A null failure becomes a null message, so clearing the failure dismisses
 * the toast. The placeholder is independent and takes no input.
 */
package com.galrotro.parties.view.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.composite.DesignSystemToast
import com.galrotro.android.design.compose.component.composite.DesignSystemToastState
import com.galrotro.android.design.compose.component.composite.DesignSystemToastStyle
import com.galrotro.android.design.compose.component.composite.rememberDesignSystemToastState
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.ui.R.string as GalroTroStrings
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

object PartiesErrorComposables {

    /**
     * Toast used for API failures.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    fun BoxScope.ApiFailureToast(
        failure: GalroTroRestrictedApiFailureDomain.Failure?,
        actionLabel: String = stringResource(id = GalroTroStrings.sg_retry),
        onActionClick: (() -> Unit)? = null,
        onToastDismissed: () -> Unit = {},
    ) {
        val context = LocalContext.current
        // A null failure stays null so the toast is dismissed rather than shown. Only General
        // failures are inspected further; every other restricted failure subtype falls to the
        // unknown-error text.
        val failureMessage = when (failure) {
            null -> null
            is GalroTroRestrictedApiFailureDomain.Failure.General -> {
                when (val innerFailure = failure.failure) {
                    is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage -> {
                        // The elvis fallback applies both when the error object is null and when
                        // the property it reads is null.
                        innerFailure.error?.verboseMessageOrMessageIfEmpty ?: context.getString(
                            GalroTroStrings.sg_error_unknown
                        )
                    }

                    is GalroTroApiFailureDomain.Failure.HttpErrorCode -> {
                        // A server-supplied HTTP message wins; without one the long network-issue
                        // text is used.
                        innerFailure.message ?: context.getString(GalroTroStrings.sg_error_network_issue)
                    }

                    is GalroTroApiFailureDomain.Failure.NetworkTimeout -> {
                        // A timeout always uses the short network text and ignores any details.
                        context.getString(GalroTroStrings.sg_error_network_issue_short)
                    }

                    is GalroTroApiFailureDomain.Failure.Unknown -> {
                        context.getString(GalroTroStrings.sg_error_unknown)
                    }
                }
            }

            else -> {
                // Any restricted failure other than General ends up here with the generic unknown
                // text.
                context.getString(GalroTroStrings.sg_error_unknown)
            }
        }

        // The named argument failureMessage selects the String overload below.
        ApiFailureToast(
            failureMessage = failureMessage,
            actionLabel = actionLabel,
            onActionClick = onActionClick,
            onToastDismissed = onToastDismissed,
        )
    }

    @SuppressLint("ComposableNaming")
    @Composable
    fun BoxScope.ApiFailureToast(
        failureMessage: String?,
        actionLabel: String,
        onActionClick: (() -> Unit)?,
        onToastDismissed: () -> Unit,
    ) {
        // The state is remembered, so the same toast instance survives recompositions.
        val toastState by rememberDesignSystemToastState()
        // The effect restarts only when the message string changes. For example, going from "A" to
        // "A" shows nothing new, while null to "A" shows it and "A" to null dismisses it.
        LaunchedEffect(failureMessage) {
            if (failureMessage != null) {
                // The action button is always attached, even when onActionClick is null. Clicking
                // it first dismisses the toast and then runs the caller's callback.
                toastState.showToast(
                    message = failureMessage,
                    style = DesignSystemToastStyle.Critical,
                    actionSpec = DesignSystemToastState.ActionSpec.Button(
                        label = actionLabel,
                        onActionClick = {
                            toastState.dismiss()
                            onActionClick?.invoke()
                        }
                    ),
                    onDismissed = onToastDismissed,
                )
            } else {
                toastState.dismiss()
            }
        }
        // The toast is drawn on every composition, visible or not. It must sit inside a Box
        // because align comes from BoxScope.
        DesignSystemToast(
            state = toastState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .paddingLayoutMargins(),
        )
    }

    @Composable
    fun ErrorPlaceholder() {
        // The heading and body text are centered vertically as a group, with the theme's grouped
        // spacing between them.
        Column(
            verticalArrangement = Arrangement.Absolute.spacedBy(
                DesignSystemTheme.dimensions.contentVerticalSpacingGrouped,
                Alignment.CenterVertically,
            ),
            modifier = Modifier.paddingLayoutMargins(),
        ) {
            DesignSystemText(
                text = stringResource(id = GalroTroStrings.sg_error_network_issue_very_short),
                style = DesignSystemTypography.Style.Heading3,
            )
            DesignSystemText(
                text = stringResource(id = GalroTroStrings.sg_error_network_issue),
                style = DesignSystemTypography.Style.Text2,
            )
        }
    }
}
