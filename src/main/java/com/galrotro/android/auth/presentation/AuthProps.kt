/*
 * Models the two states an auth screen can show: a landing page with its message, error and
 * login-only flags plus click callbacks, or a loading placeholder.
 */
package com.galrotro.android.auth.presentation

sealed class AuthProps {
    internal data class LandingPage(
        val message: String?,
        val showError: Boolean,
        val loginOnly: Boolean,
        val onClickLogin: () -> Unit,
        val onClickSignup: () -> Unit,
        val onClickTermsOfUse: (message: String) -> Unit,
        val onClickPrivacyPolicy: (message: String) -> Unit,
        val onAuthLandingPageShown: () -> Unit,
    ) : AuthProps()

    internal data object Loading : AuthProps()
}
