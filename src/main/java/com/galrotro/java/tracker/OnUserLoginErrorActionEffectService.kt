/*
 * Turns a login error report into an oolong effect that forwards all ten values to the injected
 * error callback once it runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserLoginErrorActionEffectService @Inject constructor(
    private val actionCallback: OnUserLoginErrorAction
) {

    /**
     * Defaults are resolved here, and every argument is then passed on positionally, so the
     * interface's own null defaults never apply through this path.
     */
    fun <T> userLoginErrorEffect(errorCode: Long,errorMessage: String,accountType: TsmEnumUserLoginAccountType? = null,clientId: String? = null,nativeSixpackclientid: String? = null,emailUsername: String? = null,credentialSource: TsmEnumUserLoginCredentialSource? = null,uiOrigin: TsmEnumUserLoginUiOrigin? = null,twofaMode: TsmEnumUserLoginTwofaMode? = null,eventId: Long? = null) = effect<T> {
        actionCallback.onUserLoginErrorAction(errorCode,errorMessage,accountType,clientId,nativeSixpackclientid,emailUsername,credentialSource,uiOrigin,twofaMode,eventId)
    }
}
