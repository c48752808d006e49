/*
 * Wraps an authentication success in an oolong effect that hands its four arguments to the
 * injected callback when the runtime runs it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

internal class OnUserAuthSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnUserAuthSuccessAction
) {

    /**
     * The effect dispatches no message, so T may be any type.
     */
    fun <T : Any> userAuthSuccessEffect(
    accountType: TsmEnumUserAuthAccountType,
    credentialSource: TsmEnumUserAuthCredentialSource,
    emailUsername: String? = null,
    uiOrigin: TsmEnumUserAuthUiOrigin? = null,
    ): oolong.Effect<T> = oolong.effect<T> {
        actionCallback.onUserAuthSuccessAction(accountType, credentialSource, emailUsername, uiOrigin)
    }
}
