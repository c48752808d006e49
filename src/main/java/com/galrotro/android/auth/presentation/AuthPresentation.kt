/*
 * Runs the authentication screen as a message loop: init picks a starting effect from the model,
 * update maps each message and the current model to a new model plus effects, and view turns the
 * model into props whose callbacks dispatch messages back into update. Login and sign-up requests
 * move the model to Loading and start the OAuth flow along with tracking events. The OAuth
 * callback hands its code to an exchange effect, and Authenticated, AuthFailed and OAuthCancelled
 * messages close the flow. Each new model is built from the previous seed, so UI origins and error
 * text carry across transitions.
 */
package com.galrotro.android.auth.presentation

import com.galrotro.android.auth.presentation.effect.AuthEffects
import com.galrotro.java.tracker.OnUserLoginErrorActionEffectService
import com.galrotro.java.tracker.OnUserLoginShowActionEffectService
import com.galrotro.java.tracker.OnUserLoginSplashSelectActionEffectService
import com.galrotro.java.tracker.OnUserLoginSplashShowActionEffectService
import com.galrotro.java.tracker.OnUserLoginSuccessActionEffectService
import com.galrotro.java.tracker.OnUserRegisterShowActionEffectService
import com.galrotro.java.tracker.OnUserRegisterSuccessActionEffectService
import com.galrotro.java.tracker.TsmEnumUserLoginSplashLoginChoice
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.oolong.core.utility.commit
import oolong.effect.batch
import oolong.effect.none
import javax.inject.Inject

/**
 * The tracker services are only called inside update to build effects alongside the navigation
 * effects from AuthEffects. None of them changes the model.
 */
public class AuthPresentation @Inject constructor(
    private val effects: AuthEffects,
    private val onUserLoginSplashShowActionEffectService: OnUserLoginSplashShowActionEffectService,
    private val onUserLoginSplashSelectActionEffectService: OnUserLoginSplashSelectActionEffectService,
    private val onUserLoginShowActionEffectService: OnUserLoginShowActionEffectService,
    private val onUserLoginSuccessActionEffectService: OnUserLoginSuccessActionEffectService,
    private val onUserLoginErrorActionEffectService: OnUserLoginErrorActionEffectService,
    private val onUserRegisterShowActionEffectService: OnUserRegisterShowActionEffectService,
    private val onUserRegisterSuccessActionEffectService: OnUserRegisterSuccessActionEffectService
) : OolongPresentation<AuthMessage, AuthModel, AuthProps> {
    /**
     * Only ChangePassword and ResubscribeToAuth start work on entry, and ChangePassword passes its
     * recoveryCode to the navigation. A model that starts as LandingPage or Loading gets no effect
     * and waits for a dispatched message.
     */
    override val init = { model: AuthModel ->
        when (model) {
            is AuthModel.LandingPage -> none()
            is AuthModel.Loading -> none()
            is AuthModel.ChangePassword -> effects.navigateToChangePassword(model.recoveryCode)
            is AuthModel.ResubscribeToAuth -> effects.resubscribeToOAuthFlow()
        }
    }
    /**
     * Sign-up and login differ only in the flag passed to navigateToOAuthFlow (true for sign-up),
     * the show event, and the splash choice (REGISTER_EMAIL versus LOGIN_EMAIL). On failure, the
     * model keeps the raw error text with showError set to true and loginOnly forced to false. The
     * tracker instead gets 0L for a null errorCode and an empty string for a null errorMessage,
     * and its UI origin comes from the seed rather than the message.
     */
    override val update = { message: AuthMessage, model: AuthModel ->
        when (message) {
            is AuthMessage.InitSignUp ->
                commit(
                    AuthModel.Loading(model.seed),
                    batch(
                        effects.navigateToOAuthFlow(true, message.prefillEmail),
                        onUserRegisterShowActionEffectService.userRegisterShowEffect(message.tsmEnumUserRegisterUiOrigin),
                        onUserLoginSplashSelectActionEffectService.userLoginSplashSelectEffect(TsmEnumUserLoginSplashLoginChoice.REGISTER_EMAIL),
                    ),
                )
            is AuthMessage.InitLogin ->
                commit(
                    AuthModel.Loading(model.seed),
                    batch(
                        effects.navigateToOAuthFlow(false, message.prefillEmail),
                        onUserLoginShowActionEffectService.userLoginShowEffect(message.tsmEnumUserLoginUiOrigin),
                        onUserLoginSplashSelectActionEffectService.userLoginSplashSelectEffect(TsmEnumUserLoginSplashLoginChoice.LOGIN_EMAIL),
                    ),
                )
            is AuthMessage.Authenticated -> {
                // A successful authentication leaves the model unchanged. The batch pairs exactly
                // one tracking event with navigateBack, and isSignup decides whether that event is
                // the register or the login success.
                commit(
                    model,
                    batch(
                        if (message.isSignup) {
                            // The register event takes its UI origin from the message, not from
                            // model.seed, and reuses emailUsername as the email.
                            onUserRegisterSuccessActionEffectService.userRegisterSuccessEffect(
                                accountType = message.accountType.toRegisterAccountType(),
                                email = message.emailUsername,
                                uiOrigin = message.registerUiOrigin,
                            )
                        } else {
                            // The account type, credential source and 2FA mode are each converted
                            // into the login tracker's own types before sending. The register
                            // branch converts only the account type.
                            onUserLoginSuccessActionEffectService.userLoginSuccessEffect(
                                accountType = message.accountType.toLoginAccountType(),
                                credentialSource = message.credentialSource.toLoginCredentialSource(),
                                uiOrigin = message.loginUiOrigin,
                                emailUsername = message.emailUsername,
                                twofaMode = message.twofaMode.toLoginTwofaMode(),
                            )
                        },
                        effects.navigateBack(),
                    ),
                )
            }
            is AuthMessage.AuthFailed ->
                commit(
                    AuthModel.LandingPage(model.seed.copy(message = message.errorMessage, showError = true, loginOnly = false)),
                    onUserLoginErrorActionEffectService.userLoginErrorEffect(
                        errorCode = message.errorCode ?: 0L,
                        errorMessage = message.errorMessage ?: "",
                        accountType = message.accountType.toLoginAccountType(),
                        credentialSource = message.credentialSource.toLoginCredentialSource(),
                        uiOrigin = model.seed.tsmEnumUserLoginUiOrigin,
                        twofaMode = message.twofaMode.toLoginTwofaMode(),
                    ),
                )
            is AuthMessage.ShowPrivacyPolicy -> commit(model, effects.showPrivacyPolicy(message.localeString))
            is AuthMessage.ShowTermsOfUse -> commit(model, effects.showTermsOfUse(message.localeString))
            is AuthMessage.AuthLandingPageShown -> commit(
                model,
                onUserLoginSplashShowActionEffectService.userLoginSplashShowEffect(
                    message.tsmEnumUserLoginSplashUiOrigin,
                ),
            )
            is AuthMessage.OAuthCallback ->
                commit(
                    model,
                    effects.oAuthCodeExchange(
                        code = message.code,
                        loginUiOrigin = model.seed.tsmEnumUserLoginUiOrigin,
                        registerUiOrigin = model.seed.tsmEnumUserRegisterUiOrigin,
                        accountType = message.accountType,
                        credentialSource = message.credentialSource,
                        twofaMode = message.twofaMode,
                        isSignup = message.isSignup,
                    ),
                )
            // Cancelling returns to LandingPage with the seed exactly as it was and sends no
            // tracking event. Any error flag or message stored in the seed therefore reappears
            // unchanged.
            AuthMessage.OAuthCancelled -> commit(AuthModel.LandingPage(model.seed), none())
        }
    }
    /**
     * Every state except LandingPage renders as AuthProps.Loading. The landing callbacks always
     * pass null as the prefill email and capture this render's seed, so a tap dispatches the UI
     * origins that were current when the props were built.
     */
    override val view = { model: AuthModel, dispatch: (AuthMessage) -> Unit ->
        when (model) {
            is AuthModel.LandingPage ->
                AuthProps.LandingPage(
                    message = model.seed.message,
                    showError = model.seed.showError,
                    loginOnly = model.seed.loginOnly,
                    onClickLogin = { dispatch(AuthMessage.InitLogin(null, model.seed.tsmEnumUserLoginUiOrigin)) },
                    onClickSignup = { dispatch(AuthMessage.InitSignUp(null, model.seed.tsmEnumUserRegisterUiOrigin)) },
                    onClickTermsOfUse = { dispatch(AuthMessage.ShowTermsOfUse(it)) },
                    onClickPrivacyPolicy = { dispatch(AuthMessage.ShowPrivacyPolicy(it)) },
                    onAuthLandingPageShown = { dispatch(AuthMessage.AuthLandingPageShown(model.seed.tsmEnumUserLoginSplashUiOrigin)) },
                )
            is AuthModel.Loading -> AuthProps.Loading
            is AuthModel.ChangePassword -> AuthProps.Loading
            is AuthModel.ResubscribeToAuth -> AuthProps.Loading
        }
    }
}
