/*
 * Renders the parties authentication redirect screen from an AuthProps value.
 * PartiesAuthRedirectComposable colors the system bars, fills the screen with the primary
 * background and chooses what to show from props.redirectState. The waiting states show a centered
 * spinner, Failed shows PartiesAuthError with a heading and a detail message stacked in the
 * center, and Finished draws nothing inside the Box. The private previews render each of these
 * looks on its own.
 */
package com.galrotro.parties.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedTextFromMarkdown
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.parties.presentation.unclaimed.AuthProps
import com.galrotro.parties.presentation.unclaimed.RedirectState

@Composable
fun PartiesAuthRedirectComposable(props: AuthProps) {
    val systemUiController = rememberSystemUiController()
    // Read during composition so the effect below captures the theme color. The effect is keyed
    // only on the controller, so a theme change by itself does not re-run it.
    val designSystemBackgroundPrimary = DesignSystemTheme.colors.backgroundPrimary

    // Match the system bars to the screen background
    DisposableEffect(systemUiController) {
        systemUiController.setNavigationBarColor(designSystemBackgroundPrimary)
        systemUiController.setStatusBarColor(designSystemBackgroundPrimary)
        // Nothing is undone on dispose, so the bar colors set here stay in place after this screen
        // leaves composition.
        onDispose {}
    }

    Box(
        modifier = Modifier.Companion
            .fillMaxSize()
            .background(DesignSystemTheme.colors.backgroundPrimary)
            .paddingLayoutMargins(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Uninitialized, TokenFetchInProgress and RedirectToLogin share the spinner, so the user
        // sees loading until the state becomes Failed or Finished.
        when (props.redirectState) {
            RedirectState.Uninitialized,
            RedirectState.TokenFetchInProgress,
            RedirectState.RedirectToLogin,
                -> {
                CircularProgressIndicator(
                    modifier = Modifier.Companion
                        .align(Alignment.Center)
                        .size(70.dp),
                    color = DesignSystemTheme.colors.iconSpecial,
                )
            }

            RedirectState.Failed -> {
                PartiesAuthError()
            }

            // Only the background and the layout margins remain visible in this state.
            RedirectState.Finished -> {
                // just add empty so this state has branch here
            }
        }
    }
}

@Composable
fun PartiesAuthError(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first and fillMaxSize is added after it, so the error fills
    // whatever space that modifier leaves.
    Box(
        modifier = modifier.then(Modifier.fillMaxSize()),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center),
        ) {
            // Both resource strings go through the markdown builder, so any markdown in them
            // becomes styled text. The first uses strong Text1 as a heading, and the second uses
            // Text2 as detail.
            val text = buildDesignSystemAnnotatedTextFromMarkdown(
                stringResource(com.galrotro.android.ui.R.string.sg_error_unknown),
                DesignSystemTypography.Style.Text1Strong
            )

            val text2 = buildDesignSystemAnnotatedTextFromMarkdown(
                stringResource(com.galrotro.android.ui.R.string.sg_error_network_issue),
                DesignSystemTypography.Style.Text2
            )

            DesignSystemText(
                modifier = Modifier.Companion.align(Alignment.Companion.CenterHorizontally),
                text = text,
                textAlign = TextAlign.Companion.Center,

                )

            // Spacing from the theme separates the heading from the detail line.
            Spacer(modifier = Modifier.Companion.size(GalroTroTheme.dimensions.contentVerticalSpacingStandard))

            DesignSystemText(
                modifier = Modifier.Companion.align(Alignment.Companion.CenterHorizontally),
                text = text2,
                textAlign = TextAlign.Companion.Center,

                )
        }
    }
}

@Preview("empty")
@Composable
private fun PreviewLoginStateOnPartiesAuth() {
    // Empty content stands for the blank look of the Finished state.
    SgPreview {
    }
}

@Preview("error")
@Composable
private fun PreviewErrorStateOnPartiesAuth() {
    SgPreview {
        PartiesAuthError()
    }
}

@Preview("loading")
@Composable
private fun PreviewLoadingStateOnPartiesAuth() {
    SgPreview {
        // Repeats the loading branch's spinner instead of calling PartiesAuthRedirectComposable.
        // Any change to the branch's size or color must be mirrored here for the preview to stay
        // accurate.
        Box(
            modifier = Modifier.Companion
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.Companion
                    .align(Alignment.Center)
                    .size(70.dp),
                color = DesignSystemTheme.colors.iconSpecial,
            )
        }
    }
}
