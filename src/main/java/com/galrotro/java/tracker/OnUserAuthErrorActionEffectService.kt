/*
 * Wraps an authentication error in an oolong effect, and running it passes all six arguments, in
 * their declared order, to the injected callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

internal class OnUserAuthErrorActionEffectService @Inject constructor(
    private val actionCallback: OnUserAuthErrorAction
) {

    /**
     * The defaults match the interface's, so callers may leave out the username and origin.
     */
    fun <T : Any> userAuthErrorEffect(
    accountType: TsmEnumUserAuthAccountType,
    credentialSource: TsmEnumUserAuthCredentialSource,
    errorCode: Long,
    errorMessage: String,
    emailUsername: String? = null,
    uiOrigin: TsmEnumUserAuthUiOrigin? = null,
    ): oolong.Effect<T> = oolong.effect<T> {
        actionCallback.onUserAuthErrorAction(accountType, credentialSource, errorCode, errorMessage, emailUsername, uiOrigin)
    }
}
