/*
 * Wraps the register-success tracking callback in an oolong Effect that an update function can
 * return; the injected OnUserRegisterSuccessAction is called only when the runtime runs that
 * effect, not when userRegisterSuccessEffect is called.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserRegisterSuccessActionEffectService @Inject constructor(private val actionCallback: OnUserRegisterSuccessAction) {
    /**
     * User successfully registered
     *
     * @param accountType
     * @param email
     * @param uiOrigin
     * @param previousSgUuid
     */
    public fun <T> userRegisterSuccessEffect(accountType: TsmEnumUserRegisterAccountType,
        email: String? = null,
        uiOrigin: TsmEnumUserRegisterUiOrigin? = null,
        previousSgUuid: String? = null, 
        eventId: Long? = null): Effect<T> = effect {
        // Forwards all five values in their declared order, nulls included; no message is
        // dispatched, so T can be any message type.
        actionCallback.onUserRegisterSuccessAction(accountType, email, uiOrigin,
            previousSgUuid, eventId)
    }
}
