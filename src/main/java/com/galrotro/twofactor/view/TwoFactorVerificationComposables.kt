package com.galrotro.twofactor.view

import androidx.compose.runtime.Composable

import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.news.view.preview.PreviewNewsObservers

@Composable
private fun TwoFactorPreview(content: @Composable () -> Unit) {
    // PreviewNewsObservers sits inside SgPreview so that previewed content observing news gets
    // preview observers.
    SgPreview {
        PreviewNewsObservers(content)
    }
}

@Composable
fun PreviewTwoFactorVerificationLoading() {
    TwoFactorPreview {
        TwoFactorVerificationComposable(
            state = TwoFactorVerificationState.Loading,
            loading = ::LoadingState,
        )
    }
}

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

@Composable
fun PreviewTwoFactorVerificationSubmitting() {
    TwoFactorPreview {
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
