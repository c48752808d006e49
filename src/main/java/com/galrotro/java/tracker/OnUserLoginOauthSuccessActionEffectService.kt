/*
 * Wraps the OAuth-success callback in an oolong effect, so that update logic can return the report
 * as an effect instead of calling the callback directly.
 */
package com.galrotro.java.tracker

import kotlinx.coroutines.CoroutineScope
import oolong.Effect

public class OnUserLoginOauthSuccessActionEffectService @javax.inject.Inject constructor(
        private val actionCallback: OnUserLoginOauthSuccessAction,
) {
    /**
     * All seven arguments are captured when the effect is created and passed by name when it
     * executes. The coroutine scope and dispatch function go unused, so T can be any type and
     * nothing is dispatched back.
     */
    public fun <T> userLoginOauthSuccessEffect(
        accountType: TsmEnumUserLoginOauthAccountType,
        credentialSource: TsmEnumUserLoginOauthCredentialSource,
        emailUsername: String? = null,
        clientId: String? = null,
        nativeSixpackclientid: String? = null,
        uiOrigin: TsmEnumUserLoginOauthUiOrigin? = null,
        twofaMode: TsmEnumUserLoginOauthTwofaMode? = null,
    ): Effect<T> = oolong.effect { _: CoroutineScope, _: (T) -> Unit ->
        actionCallback.onUserLoginOauthSuccessAction(
                accountType = accountType,
                credentialSource = credentialSource,
                emailUsername = emailUsername,
                clientId = clientId,
                nativeSixpackclientid = nativeSixpackclientid,
                uiOrigin = uiOrigin,
                twofaMode = twofaMode,
        )
    }
}
