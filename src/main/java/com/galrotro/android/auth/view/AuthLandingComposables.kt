/*
 * Renders the authentication landing screen from AuthProps. A LandingPage state draws an image,
 * header and subheader text, sign-up and log-in buttons, and terms and privacy links. A Loading
 * state draws a centered spinner, and any other state draws nothing. Every user action is
 * forwarded through small private helpers to lambdas carried inside the props, so the composables
 * keep no state of their own. The localeString given to AuthLandingPage reaches only the terms and
 * privacy callbacks, and the preview functions at the end render each state with no-op callbacks.
 */
package com.galrotro.android.auth.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrotro.android.auth.presentation.AuthProps
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.layout.DesignSystemSpacer
import com.galrotro.android.design.compose.component.layout.Spacing
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.auth.view.R
import com.galrotro.domain.view.extensions.ObserveShownEventsForAnalytics

object AuthLandingComposables {

    /**
     * Entry point: registers the shown-event analytics block first, then picks the content to draw
     * from the runtime subtype of props.
     */
    @Composable
    fun AuthLandingPage(
        props: AuthProps,
        localeString: String,
    ) {
        // The block is handed to ObserveShownEventsForAnalytics, which decides when it runs;
        // authLandingShown ignores anything but LandingPage, so a Loading state reports no shown
        // event.
        ObserveShownEventsForAnalytics {
            authLandingShown(props)
        }
        // Any AuthProps subtype other than LandingPage or Loading falls into the empty else branch
        // and leaves the screen blank.
        when (props) {
            is AuthProps.LandingPage -> AuthLandingPageContent(props, localeString)
            is AuthProps.Loading -> Loading()
            else -> {}
        }
    }

    @Composable
    internal fun AuthLandingPageContent(
        props: AuthProps.LandingPage,
        localeString: String
    ) {
        // The white, full-size Box centers the whole column both ways, so short content sits in
        // the middle of the screen rather than at the top.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.Center

        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingMedium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_auth_landing),
                    contentDescription = null
                )
                // The 24dp horizontal padding applies only to the header texts, keeping long
                // messages off the screen edges while the buttons row stays unpadded.
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingStandard),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The heading depends only on showError; a custom message never replaces it.
                    DesignSystemText(
                        text = if (props.showError){
                            stringResource(R.string.auth_landing_error_header)
                        } else {
                            stringResource(R.string.auth_landing_header)
                        },
                        style = DesignSystemTypography.Style.Heading2,
                        textAlign = TextAlign.Center
                    )
                    // In both branches a non-null message wins over the string resource, so the
                    // resource only fills in when message is null; for example showError = true
                    // with message = null shows auth_landing_error_subheader, while showError =
                    // false with message = "x" shows "x".
                    DesignSystemText(
                        text = if (props.showError){
                            props.message ?: stringResource(R.string.auth_landing_error_subheader)
                        } else {
                            props.message ?: stringResource(R.string.auth_landing_subheader)
                        },
                        style = DesignSystemTypography.Style.Text2,
                        textAlign = TextAlign.Center
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With loginOnly set, both the sign-up button and the spacer after it are
                    // skipped, so the log-in button is the only child and sits alone in the
                    // centered row.
                    if (!props.loginOnly) {
                        DesignSystemTextButton(
                            modifier = Modifier.widthIn(min = 120.dp),
                            text = stringResource(R.string.auth_button_sign_up),
                            style = DesignSystemButtonStyle.Secondary,
                            onClick = { signUpClicked(props) }
                        )
                        DesignSystemSpacer(spacing = Spacing.Horizontal)
                    }
                    // The 120dp minimum width gives both buttons at least a common width even when
                    // the localized labels differ in length.
                    DesignSystemTextButton(
                        modifier = Modifier.widthIn(min = 120.dp),
                        text = stringResource(R.string.auth_button_log_in),
                        style = DesignSystemButtonStyle.Secondary,
                        onClick = { logInClicked(props) }
                    )
                }
                Row(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the two link texts are clickable; the bullet between them is plain
                    // text, and each link passes the current localeString to its callback.
                    DesignSystemText(
                        modifier = Modifier.clickable {
                            termsOfUseClicked(props, localeString)
                        },
                        text = stringResource(R.string.auth_terms_of_use),
                        style = DesignSystemTypography.Style.Text4
                    )
                    DesignSystemSpacer(spacing = Spacing.Horizontal)
                    DesignSystemText(
                        text = "\u2022",
                        style = DesignSystemTypography.Style.Text4
                    )
                    DesignSystemSpacer(spacing = Spacing.Horizontal)
                    DesignSystemText(
                        modifier = Modifier.clickable {
                            privacyPolicyClicked(props, localeString)
                        },
                        text = stringResource(R.string.auth_privacy_policy),
                        style = DesignSystemTypography.Style.Text4
                    )
                }
            }
        }
    }

    /**
     * The safe cast plus ?.invoke means the shown callback fires only for LandingPage props whose
     * onAuthLandingPageShown is non-null; otherwise the call is a no-op.
     */
    private fun authLandingShown(props: AuthProps) {
        (props as? AuthProps.LandingPage)?.onAuthLandingPageShown?.invoke()
    }

    /**
     * These one-line helpers keep the click lambdas in the layout short and route every action
     * through the callbacks stored in props.
     */
    private fun signUpClicked(props: AuthProps.LandingPage) = props.onClickSignup()

    private fun logInClicked(props: AuthProps.LandingPage) = props.onClickLogin()

    private fun termsOfUseClicked(props: AuthProps.LandingPage, localeString: String) =
        props.onClickTermsOfUse(localeString)

    private fun privacyPolicyClicked(props: AuthProps.LandingPage, localeString: String) =
        props.onClickPrivacyPolicy(localeString)

    /**
     * Draws the spinner on the same white, full-size, centered Box as the landing content, tinted
     * with the theme's iconSpecial color.
     */
    @Composable
    private fun loadingPreview() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = DesignSystemTheme.colors.iconSpecial)
        }
    }

    @Composable
    internal fun Loading() {
        SgPreview { loadingPreview() }
    }
}

/**
 * Default landing state: no message and no error, with both buttons visible.
 */
@SgPreview
@Composable
fun PreviewAuthLandingPage() {
    SgPreview {
        AuthLandingComposables.AuthLandingPage(
            props = AuthProps.LandingPage(
                message = null,
                showError = false,
                loginOnly = false,
                onClickLogin = {},
                onClickSignup = {},
                onClickTermsOfUse = {},
                onClickPrivacyPolicy = {},
                onAuthLandingPageShown = {},
            ),
            localeString = "en-US",
        )
    }
}

/**
 * Same as the default preview but with loginOnly = true, so only the log-in button appears.
 */
@SgPreview
@Composable
fun PreviewAuthLandingPageLoginOnly() {
    SgPreview {
        AuthLandingComposables.AuthLandingPage(
            props = AuthProps.LandingPage(
                message = null,
                showError = false,
                loginOnly = true,
                onClickLogin = {},
                onClickSignup = {},
                onClickTermsOfUse = {},
                onClickPrivacyPolicy = {},
                onAuthLandingPageShown = {},
            ),
            localeString = "en-US",
        )
    }
}

/**
 * Uses a long custom message with showError = true, so the error heading appears above the custom
 * text instead of the default error subheader, which shows how long text wraps.
 */
@SgPreview
@Composable
fun PreviewAuthLandingPageDefaultError() {
    SgPreview {
        AuthLandingComposables.AuthLandingPage(
            props = AuthProps.LandingPage(
                message = "test test test test test test test test test test test test test test test test test test test test test test ",
                showError = true,
                loginOnly = false,
                onClickLogin = {},
                onClickSignup = {},
                onClickTermsOfUse = {},
                onClickPrivacyPolicy = {},
                onAuthLandingPageShown = {},
            ),
            localeString = "en-US",
        )
    }
}

/**
 * Login mode with the GalroTro view hidden and the loading indicator shown.
 */
@SgPreview
@Composable
fun PreviewLoading() {
    // Goes through AuthLandingPage rather than Loading directly, so the when dispatch and the
    // analytics block both run with Loading props.
    SgPreview {
        AuthLandingComposables.AuthLandingPage(
            props = AuthProps.Loading,
            localeString = "en-US",
        )
    }
}
