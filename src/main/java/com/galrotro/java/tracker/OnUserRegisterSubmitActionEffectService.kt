/*
 * Wraps the register-submit tracking callback in an oolong Effect: the method only builds the
 * effect, and the injected OnUserRegisterSubmitAction runs once the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserRegisterSubmitActionEffectService @Inject constructor(private val actionCallback: OnUserRegisterSubmitAction) {
    /**
     * User selects register submit button
     *
     * @param uiOrigin
     * @param clientId
     * @param nativeSixpackclientid
     */
    public fun <T> userRegisterSubmitEffect(uiOrigin: TsmEnumUserRegisterUiOrigin? =
        null,
        clientId: String? = null,
        nativeSixpackclientid: String? = null): Effect<T> = effect {
        // Arguments pass through unchanged, nulls included; the block dispatches no message, so T
        // fits any message type.
        actionCallback.onUserRegisterSubmitAction(uiOrigin, clientId,
            nativeSixpackclientid)
    }
}
