/*
 * Packages a registration failure into an Oolong effect. When the effect executes, all seven
 * values reach the injected OnUserRegisterErrorAction unchanged.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

internal class OnUserRegisterErrorActionEffectService @Inject constructor(
    private val actionCallback: OnUserRegisterErrorAction
) {

    /**
     * an effect service for tsm action `user_register_error`
     */
    fun <Msg> userRegisterErrorEffect(
        accountType: TsmEnumUserRegisterAccountType,
        email: String,
        errorCode: Long,
        errorMessage: String,
        clientId: String? = null,
        nativeSixpackclientid: String? = null,
        uiOrigin: TsmEnumUserRegisterUiOrigin? = null
    ): Effect<Msg> = effect {
        // This call is positional, and clientId and nativeSixpackclientid share the type String?.
        // Reordering either side would compile silently but swap the two identifiers.
        actionCallback.onUserRegisterErrorAction(
            accountType,
            email,
            errorCode,
            errorMessage,
            clientId,
            nativeSixpackclientid,
            uiOrigin
        )
    }
}
