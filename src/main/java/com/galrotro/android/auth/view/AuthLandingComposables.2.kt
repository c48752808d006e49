package com.galrotro.android.auth.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable

import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Preview of the landing page in login mode with the production flag set and every other state
 * field at its default.
 */
@SgPreview
@Composable
fun PreviewAuthLandingPage() {
    SgPreview {
        AuthLandingPage(
            androidx.compose.ui.Modifier.fillMaxSize(),
            authState = AuthState(
                showProd = true,
                authMode = AuthMode.Login,
            ),
            send = {},
        )
    }
}

/**
 * Same login state as the first preview, but with the content config switched to login-only mode.
 */
@SgPreview
@Composable
fun PreviewAuthLandingPageLoginOnly() {
    SgPreview {
        AuthLandingPage(
            androidx.compose.ui.Modifier.fillMaxSize(),
            authState = AuthState(
                authContentConfig = AuthContentConfig(
                    enableLoginOnlyMode = true
                ),
                showProd = true,
                authMode = AuthMode.Login,
            ),
            send = {},
        )
    }
}

/**
 * Sign-up mode with an error carrying a long message, to check how wrapped error text lays out.
 */
@SgPreview
@Composable
fun PreviewAuthLandingPageDefaultError() {
    SgPreview {
        AuthLandingPage(
            androidx.compose.ui.Modifier.fillMaxSize(),
            authState = AuthState(
                authMode = AuthMode.SignUp,
                error = FirebaseException(
                    code = "com.auth0.android.auth0.AuthenticationException",
                    message = "test test test test test test test test test test test test test test test test test test test test test test "
                )
            ),
            send = {},
        )
    }
}

/**
 * Login mode with the GalroTro view hidden and the loading indicator shown.
 */
@SgPreview
@Composable
fun PreviewLoading() {
    SgPreview {
        AuthLandingPage(
            androidx.compose.ui.Modifier.fillMaxSize(),
            authState = AuthState(
                showSgLogin = ShowGalroTroView.Hidden,
                showLoading = Show.Visible,
                showProd = true,
                authMode = AuthMode.Login,
            ),
            send = {},
        )
    }
}
