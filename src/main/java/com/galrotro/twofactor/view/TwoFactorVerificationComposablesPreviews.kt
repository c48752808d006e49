/*
 * Compose previews of the two-factor verification screen in four states: loading, code input for a
 * masked phone, code input for a masked email, and submitting. Every preview runs its content
 * through TwoFactorPreview, then calls TwoFactorVerificationComposable with one fixed state and
 * the renderer for that state. The submitting preview has no renderer of its own. It turns the
 * Submitting state back into an InputAuthorizationCode state and draws it with
 * InputAuthorizationCodeState, passing submitting = true. The masked strings and the code length
 * of 6 are sample values shown on the preview only.
 */
package com.galrotro.twofactor.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable

import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.galrotro.android.compose.extensions.drawableImageBitmap
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.animation.Crossfade
import com.galrotro.android.design.compose.component.composite.DesignSystemAppBar
import com.galrotro.android.design.compose.component.composite.DesignSystemToast
import com.galrotro.android.design.compose.component.composite.rememberDesignSystemToastState
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentMedium
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.validation.RequiredWholeNumberFixedSizeInputViolationGroup
import com.galrotro.news.view.LaunchedNewsObserver
import com.galrotro.news.view.preview.PreviewNewsObservers
import com.galrotro.presentation.props.AsyncProps
import com.galrotro.presentation.props.ClickableControlProps
import com.galrotro.twofactor.presentation.Props
import com.galrotro.twofactor.presentation.TwoFactorVerificationEncodedInputViolation
import com.galrotro.twofactor.presentation.TwoFactorVerificationNews
import com.galrotro.validation.presentation.props.ValidatedInputProps
import com.galrotro.validation.view.CompactValidatedBoundInputField
import com.galrotro.validation.view.formatter.rememberCompactRequiredWholeNumberFixedSizeInputViolationFormatter

/**
 * Shared wrapper for every preview below, so each gets the same preview setup and news observers
 * around the screen under test.
 */
@Composable
private fun TwoFactorPreview(content: @Composable () -> Unit) {
    // PreviewNewsObservers sits inside SgPreview so that previewed content observing news gets
    // preview observers.
    SgPreview {
        PreviewNewsObservers(content)
    }
}

/**
 * The Loading state carries no data, so the state object and the LoadingState function reference
 * are all this preview passes.
 */
@Composable
fun PreviewTwoFactorVerificationLoading() {
    TwoFactorPreview {
        TwoFactorVerificationComposable(
            state = TwoFactorVerificationState.Loading,
            loading = ::LoadingState,
        )
    }
}

/**
 * Shows the code form for a phone channel: the masked number, six expected digits and a null
 * error, so no validation message is drawn.
 */
@Composable
fun PreviewTwoFactorVerificationSMS() {
    TwoFactorPreview {
        // Each preview passes only the renderer its state needs; the others are left at their
        // defaults.
        TwoFactorVerificationComposable(
            state = TwoFactorVerificationState.InputAuthorizationCode(
                maskedChannel = TwoFactorAuthMaskedChannel.MaskedPhone(
                    maskedPhoneNumber = "•••-•••-1234",
                ),
                codeLength = 6,
                error = null,
            ),
            inputAuthorizationCode = ::InputAuthorizationCodeState,
        )
    }
}

/**
 * Same form as the SMS preview, but the channel is a masked email address with a provider name, so
 * the email variant of the form is rendered.
 */
@Composable
fun PreviewTwoFactorVerificationEmail() {
    TwoFactorPreview {
        TwoFactorVerificationComposable(
            state = TwoFactorVerificationState.InputAuthorizationCode(
                maskedChannel = TwoFactorAuthMaskedChannel.MaskedEmail(
                    maskedEmailAddress = "@for•••.com",
                    providerName = "Email Provider",
                ),
                codeLength = 6,
                error = null,
            ),
            inputAuthorizationCode = ::InputAuthorizationCodeState,
        )
    }
}

/**
 * Submitting only holds the channel and code length. The lambda copies both into an
 * InputAuthorizationCode state with a null error and sets submitting = true, so the input form
 * draws itself in its submitting look. For example, the masked address and codeLength 6 pass
 * through unchanged.
 */
@Composable
fun PreviewTwoFactorVerificationSubmitting() {
    TwoFactorPreview {
        // The submittingState lambda receives the Submitting state given above, so whatever
        // channel is set there is the one drawn.
        TwoFactorVerificationComposable(
            state = TwoFactorVerificationState.Submitting(
                maskedChannel = TwoFactorAuthMaskedChannel.MaskedEmail(
                    maskedEmailAddress = "no•••@email.com",
                    providerName = "Email Provider",
                ),
                codeLength = 6,
            ),
            submittingState = { state ->
                InputAuthorizationCodeState(
                    state = TwoFactorVerificationState.InputAuthorizationCode(
                        maskedChannel = state.maskedChannel,
                        codeLength = state.codeLength,
                        error = null,
                    ),
                    submitting = true,
                )
            },
        )
    }
}
