/*
 * Builds the side effects for the auth feature's message loop. Each public method returns an
 * AuthEffect that either calls the login repository and dispatches one resulting AuthMessage, or
 * starts navigation in a coroutine on the main dispatcher. OAuth launches are delegated to the
 * injected OAuthEffectProvider, which gets a Params value describing the flow. The change-password
 * route depends on the feature switch.
 */
package com.galrotro.android.auth.presentation.effect

import arrow.core.Either
import com.galrotro.android.auth.core.repository.AuthLoginRepository
import com.galrotro.android.auth.presentation.AuthFeatureSwitch
import com.galrotro.android.auth.presentation.AuthMessage
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.ChangePasswordDestination
import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin
import com.galrotro.java.tracker.TsmEnumUserRegisterUiOrigin
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import oolong.effect

/**
 * The navigator is internal rather than private, so it is reachable from outside the class within
 * the module. The closure objects below are handed the whole instance.
 */
class AuthEffects @Inject constructor(
    private val authLoginRepository: AuthLoginRepository,
    private val oAuthEffects: OAuthEffectProvider,
    internal val navigator: Navigator,
    private val authFeatureSwitch: AuthFeatureSwitch,
) {
    /**
     * Lets the OAuth launch be supplied from outside this class. Callers describe the flow with
     * one of the two Params variants.
     */
    interface OAuthEffectProvider {
        sealed class Params {
            /**
             * prefillEmail may be null when there is no address to prefill.
             */
            data class LandingPage(val showSignup: Boolean, val prefillEmail: String?) : Params()
            data object Resubscribe : Params()
        }

        fun launchOAuth(
            params: Params,
        ): AuthEffect
    }

    /**
     * Exactly one message is dispatched per run, whichever branch is taken. The tracking fields
     * (origins, accountType, credentialSource, twofaMode) pass through unchanged. The success
     * message gets all of them, but failures keep only the last three, and isSignup is dropped.
     */
    fun oAuthCodeExchange(
        code: ProtectedString,
        loginUiOrigin: TsmEnumUserLoginUiOrigin?,
        registerUiOrigin: TsmEnumUserRegisterUiOrigin?,
        accountType: String?,
        credentialSource: String?,
        twofaMode: String?,
        isSignup: Boolean,
    ): AuthEffect = effect { _, dispatch ->
        when (val result = authLoginRepository.loginOAuthCodeExchange(code)) {
            is Either.Right -> {
                // Only the email is read from the exchange result.
                AuthMessage.Authenticated(
                    emailUsername = result.b.email,
                    loginUiOrigin = loginUiOrigin,
                    registerUiOrigin = registerUiOrigin,
                    accountType = accountType,
                    credentialSource = credentialSource,
                    twofaMode = twofaMode,
                    isSignup = isSignup,
                )
            }

            is Either.Left -> {
                // A General failure wraps an inner API failure, which is unpacked below.
                // Unauthorized carries its own message directly.
                when (val failure = result.a) {
                    is GalroTroRestrictedApiFailureDomain.Failure.General -> {
                        when (val innerFailure = failure.failure) {
                            is GalroTroApiFailureDomain.Failure.HttpErrorCode -> {
                                // The HTTP status is widened to Long for the message, so 401
                                // becomes 401L.
                                AuthMessage.AuthFailed(
                                    errorMessage = innerFailure.message,
                                    errorCode = innerFailure.code.toLong(),
                                    accountType = accountType,
                                    credentialSource = credentialSource,
                                    twofaMode = twofaMode,
                                )
                            }

                            is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage -> {
                                // The API error object may be null. In that case both errorMessage
                                // and errorCode end up null.
                                AuthMessage.AuthFailed(
                                    errorMessage = innerFailure.error?.message,
                                    errorCode = innerFailure.error?.code?.toLong(),
                                    accountType = accountType,
                                    credentialSource = credentialSource,
                                    twofaMode = twofaMode,
                                )
                            }

                            is GalroTroApiFailureDomain.Failure.Unknown,
                            is GalroTroApiFailureDomain.Failure.NetworkTimeout -> {
                                // Unknown and timeout failures share this branch and carry no
                                // numeric code.
                                AuthMessage.AuthFailed(
                                    errorMessage = innerFailure.message,
                                    errorCode = null,
                                    accountType = accountType,
                                    credentialSource = credentialSource,
                                    twofaMode = twofaMode,
                                )
                            }
                        }
                    }

                    is GalroTroRestrictedApiFailureDomain.Failure.Unauthorized -> {
                        // Unauthorized carries only a message, so the error code is null.
                        AuthMessage.AuthFailed(
                            errorMessage = failure.message,
                            errorCode = null,
                            accountType = accountType,
                            credentialSource = credentialSource,
                            twofaMode = twofaMode,
                        )
                    }
                }
            }
        }.let(dispatch)
    }

    /**
     * Dispatches nothing; it only pops the current destination on the main dispatcher.
     */
    fun navigateBack(): AuthEffect = effect { scope, _ ->
        scope.launch(Dispatchers.Main) {
            navigator.navigate(GoBackNavDestination)
        }
    }

    /**
     * Wraps the two arguments into a LandingPage request and returns the provider's effect as is.
     */
    fun navigateToOAuthFlow(showSignup: Boolean, prefillEmail: String?): AuthEffect {
        return oAuthEffects.launchOAuth(
            OAuthEffectProvider.Params.LandingPage(
                showSignup = showSignup,
                prefillEmail = prefillEmail,
            ),
        )
    }

    /**
     * Uses the argument-free Resubscribe variant, so no signup flag or email is passed.
     */
    fun resubscribeToOAuthFlow(): AuthEffect {
        return oAuthEffects.launchOAuth(OAuthEffectProvider.Params.Resubscribe)
    }

    /**
     * Runs on the main dispatcher with a closure object that holds this instance and the locale
     * string.
     */
    fun showPrivacyPolicy(localeString: String): AuthEffect = effect { scope, _ ->
        scope.launch(Dispatchers.Main, block = AuthEffectsShowPrivacyPolicyClosure1x1(this@AuthEffects, localeString))
    }

    /**
     * Same shape as showPrivacyPolicy, with a different closure object.
     */
    fun showTermsOfUse(localeString: String): AuthEffect = effect { scope, _ ->
        scope.launch(Dispatchers.Main, block = AuthEffectsShowTermsOfUseClosure1x1(this@AuthEffects, localeString))
    }

    fun navigateToChangePassword(recoveryCode: ProtectedString): AuthEffect = effect { scope, _ ->
        if (authFeatureSwitch.supportsWebBasedAuth) {
            // Both navigations run in one coroutine, so they happen in order. The back step runs
            // first, so ChangePasswordDestination is opened after the current destination has been
            // popped.
            scope.launch(Dispatchers.Main) {
                navigator.navigate(GoBackNavDestination)

                navigator.navigate(ChangePasswordDestination(recoveryCode))
            }
        } else {
            // Without web-based auth support, the change-password fallback handles the recovery code
            scope.launch(
                Dispatchers.Main,
                block = AuthEffectsNavigateToChangePasswordClosure1x2(this@AuthEffects, recoveryCode),
            )
        }
    }
}
