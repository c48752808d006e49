/*
 * Defines the authentication flow's messages as one closed set of variants. They cover screen
 * initialization, the OAuth callback, success, failure and cancellation, plus landing-page and
 * legal-document requests. Several variants repeat accountType, credentialSource and twofaMode so
 * those details travel with each outcome.
 */
package com.galrotro.android.auth.presentation

import android.os.Parcelable
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.java.tracker.TsmEnumUserLoginSplashUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin
import com.galrotro.java.tracker.TsmEnumUserRegisterUiOrigin
import kotlinx.parcelize.Parcelize

sealed class AuthMessage {
    /**
     * Starting point for initializing the login screen.
     *
     * @param prefillEmail is the email address to prefill the login email field with
     */
    data class InitLogin(
        val prefillEmail: String?,
        val tsmEnumUserLoginUiOrigin: TsmEnumUserLoginUiOrigin?,
    ) : AuthMessage()

    data class InitSignUp(
        val prefillEmail: String?,
        val tsmEnumUserRegisterUiOrigin: TsmEnumUserRegisterUiOrigin?
    ) : AuthMessage()

    /**
     * Parcelize generates the Parcelable code, and only this variant is Parcelable, so every
     * property, ProtectedString included, must be a type Parcelize can write.
     */
    @Parcelize
    data class OAuthCallback(
        val code: ProtectedString,
        val accountType: String?,
        val credentialSource: String?,
        val twofaMode: String?,
        val isSignup: Boolean,
    ) : AuthMessage(), Parcelable

    /**
     * Cancellation carries no data, so one data object instance serves every use.
     */
    data object OAuthCancelled : AuthMessage()

    /**
     * Only errorMessage has a default; errorCode must be passed explicitly, even when null.
     */
    data class AuthFailed(
        val errorMessage: String? = null,
        val errorCode: Long?,
        val accountType: String?,
        val credentialSource: String?,
        val twofaMode: String?
    ) : AuthMessage()

    data class Authenticated(
        val emailUsername: String?,
        val loginUiOrigin: TsmEnumUserLoginUiOrigin?,
        val registerUiOrigin: TsmEnumUserRegisterUiOrigin?,
        val accountType: String?,
        val credentialSource: String?,
        val twofaMode: String?,
        val isSignup: Boolean,
    ) : AuthMessage()

    data class AuthLandingPageShown(
        val tsmEnumUserLoginSplashUiOrigin: TsmEnumUserLoginSplashUiOrigin?
    ) : AuthMessage()

    data class ShowPrivacyPolicy(
        val localeString: String
    ) : AuthMessage()

    data class ShowTermsOfUse(
        val localeString: String
    ) : AuthMessage()
}
