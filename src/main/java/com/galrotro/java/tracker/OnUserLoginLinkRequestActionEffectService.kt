/*
 * Turns a login-link request into an oolong effect that passes both identifiers to an injected
 * callback.
 */
package com.galrotro.java.tracker

import kotlinx.coroutines.CoroutineScope
import oolong.Effect

public class OnUserLoginLinkRequestActionEffectService @javax.inject.Inject constructor(
        private val actionCallback: OnUserLoginLinkRequestAction,
) {
    /**
     * The callback runs only when the returned effect executes, not when this method is called.
     * The scope and dispatch arguments go unused, so no message of type T is ever sent.
     */
    public fun <T> userLoginLinkRequestEffect(
        clientId: String? = null,
        nativeSixpackclientid: String? = null,
    ): Effect<T> = oolong.effect { _: CoroutineScope, _: (T) -> Unit ->
        actionCallback.onUserLoginLinkRequestAction(
                clientId = clientId,
                nativeSixpackclientid = nativeSixpackclientid,
        )
    }
}
