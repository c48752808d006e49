/*
 * Drives a redirect flow that, once the user is known to be logged in, fetches a single-use token
 * and opens a browser tab at an OAuth2 redirect URL wrapping the claim-ticket URL. init starts
 * observing the authenticated user, update turns each resulting message into a new redirectState
 * plus the next effect, and view exposes only redirectState as props. A missing login routes to
 * the auth screen, and token or login failures end in Failed with no further effect.
 */
package com.galrotro.parties.presentation.unclaimed

import com.galrotro.android.contract.Logger
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.environment.getOauth2RedirectToFeatureUrl
import com.galrotro.networking.di.environment.getPartiesClaimTicketUrl
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.oolong.core.utility.commit
import javax.inject.Inject
import oolong.Effect
import oolong.effect.none

class PartiesAuthRedirectPresentation @Inject constructor(
    private val effects: PartiesAuthRedirectEffects,
    private val logger: Logger,
    private val apiEnvironment: ApiEnvironment
) : OolongPresentation<AuthMessage, AuthModel, AuthProps> {

    override val init: (AuthModel) -> Effect<AuthMessage> = {
        effects.observeAuthenticatedUser()
    }

    /**
     * Navigation messages leave the model unchanged through commit, while every other message sets
     * redirectState, so the props always reflect the last non-navigation message handled.
     */
    override val update: (AuthMessage, AuthModel) -> Pair<AuthModel, Effect<AuthMessage>> = { message: AuthMessage, model: AuthModel ->
        when (message) {
            is AuthMessage.UserIsLoggedIn ->
                model.copy(redirectState = RedirectState.TokenFetchInProgress) to effects.fetchSingleUseToken()

            is AuthMessage.UserIsNotLoggedIn -> {
                logger.e(TAG, "User is not Logged In")
                model.copy(redirectState = RedirectState.RedirectToLogin) to effects.navigate(
                    AuthMessage.Navigation.Request.AuthActivity(model.loginSignUpMessage)
                )
            }

            is AuthMessage.SingleUseTokenAuthFailed -> {
                logger.e(TAG, "Fetch Single Use Token Failed", message.throwable)
                // No effect follows, so the flow stays in Failed until another message arrives.
                model.copy(redirectState = RedirectState.Failed) to none()
            }

            is AuthMessage.SingleUseTokenAuthSuccessful -> {
                // The claim-ticket URL for model.partiesClaimTicketId is wrapped together with the
                // fetched token inside the OAuth2 redirect URL, and that URL's string form is
                // handed to the browser-tab navigation.
                model.copy(redirectState = RedirectState.Finished) to effects.navigate(
                    AuthMessage.Navigation.Request.ChromeTabActivity(
                        apiEnvironment.getOauth2RedirectToFeatureUrl(
                            apiEnvironment.getPartiesClaimTicketUrl(model.partiesClaimTicketId),
                            message.token
                        ).toString()
                    )
                )
            }

            is AuthMessage.LoginUnsuccessful -> {
                logger.e(TAG, "User Login was Unsuccessful", message.throwable)
                model.copy(redirectState = RedirectState.Failed) to none()
            }

            is AuthMessage.Navigation -> commit(model)
        }
    }

    override val view: (AuthModel, (AuthMessage) -> Unit) -> AuthProps = { model, _ ->
        AuthProps(
            redirectState = model.redirectState
        )
    }

    companion object {
        private const val TAG = "PartiesAuthRedirectPresentation"
    }
}
