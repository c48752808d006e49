/*
 * Wraps auth checks, single-use token fetching and navigation as oolong effects that report
 * results back as AuthMessage values through the dispatch callback. observeAuthenticatedUser turns
 * each auth-user emission into one login-state message. fetchSingleUseToken turns a two-sided
 * result into a success or failure message. navigate sends no message and only drives the
 * navigator.
 */
package com.galrotro.parties.presentation.unclaimed

import com.galrotro.android.auth.core.logic.FetchSingleUseTokenLogic
import com.galrotro.android.auth.core.logic.IsUserLoggedInLogic
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.AuthNavDestination
import com.galrotro.contract.navigation.destination.CustomTabNavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import oolong.effect

class PartiesAuthRedirectEffects @Inject constructor(
    private val navigator: Navigator,
    private val mainDispatcher: MainDispatcher,
    private val fetchSingleUseTokenLogic: FetchSingleUseTokenLogic,
    private val isUserLoggedInLogic: IsUserLoggedInLogic,
    private val observeAuthUserLogic: ObserveAuthUserLogic,
    private val errorMapper: GalroTroRestrictedApiFailureMapper,
) {

    /**
     * Observes the authenticated user via [ObserveAuthUserLogic.invoke]. A null user while [isUserLoggedInLogic]
     * reports a login is dispatched as an unsuccessful login.
     */
    fun observeAuthenticatedUser() = effect<AuthMessage> { dispatch ->
        observeAuthUserLogic.invoke()
            .map { authUser ->
                when {
                    // The user is passed on from map, but the other branches yield Unit; collect()
                    // discards every value, so only the dispatched messages matter.
                    authUser != null -> {
                        dispatch(AuthMessage.UserIsLoggedIn)
                        authUser
                    }

                    // This check runs only when the emitted user is null. A null user with an
                    // active login is reported as a failure rather than as logged out.
                    isUserLoggedInLogic.invoke() -> dispatch(
                        AuthMessage.LoginUnsuccessful(
                            IllegalStateException(
                                "User was logged in but the Auth User returned was null"
                            )
                        )
                    )

                    else -> dispatch(AuthMessage.UserIsNotLoggedIn)
                }
            }
            .catch {
                // An error thrown upstream, including from map or dispatch, is mapped once and
                // ends the flow, so no further auth changes are observed after a failure.
                dispatch(AuthMessage.LoginUnsuccessful(errorMapper.mapFromThrowable(it)))
            }
            .collect()
    }

    /**
     * ifLeft carries the failure value and ifRight the token; each call dispatches exactly one
     * message.
     */
    fun fetchSingleUseToken() = effect<AuthMessage> { dispatch ->
        fetchSingleUseTokenLogic.invoke().fold(
            ifLeft = { dispatch(AuthMessage.SingleUseTokenAuthFailed(it)) },
            ifRight = { dispatch(AuthMessage.SingleUseTokenAuthSuccessful(it)) },
        )
    }

    fun navigate(navigationRequest: AuthMessage.Navigation.Request) = effect<AuthMessage.Navigation> {
        // Navigator calls run on mainDispatcher in a coroutine launched from the effect's scope.
        launch(mainDispatcher) {
            when (navigationRequest) {
                is AuthMessage.Navigation.Request.AuthActivity -> {
                    // loginOnly is always false for this request.
                    navigator.navigate(
                        AuthNavDestination(
                            AuthNavDestination.Args(
                                message = navigationRequest.message,
                                loginOnly = false
                            )
                        )
                    )
                }
                is AuthMessage.Navigation.Request.ChromeTabActivity -> {
                    navigator.navigate(CustomTabNavDestination(navigationRequest.url))
                }
            }
        }
    }
}
