/*
 * Defines the messages of an auth flow: login state, results carrying a Throwable or a token, and
 * requests to open an auth screen or a URL.
 */
package com.galrotro.parties.presentation.unclaimed

sealed interface AuthMessage {
    data object UserIsNotLoggedIn : AuthMessage
    data object UserIsLoggedIn : AuthMessage
    data class LoginUnsuccessful(val throwable: Throwable) : AuthMessage
    data class SingleUseTokenAuthFailed(val throwable: Throwable) : AuthMessage
    data class SingleUseTokenAuthSuccessful(val token: String) : AuthMessage

    /**
     * Nested sealed interfaces let a when match all Navigation or only Request cases, while each
     * still counts as an AuthMessage.
     */
    sealed interface Navigation : AuthMessage {

        sealed interface Request : Navigation {
            data class AuthActivity(val message: String) : Request
            data class ChromeTabActivity(val url: String) : Request
        }
    }
}
