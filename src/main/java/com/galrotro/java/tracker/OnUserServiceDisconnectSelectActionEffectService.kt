/*
 * Turns a disconnect-select tracking callback into an oolong Effect that an update loop can
 * return.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserServiceDisconnectSelectActionEffectService @Inject constructor(
    private val actionCallback: OnUserServiceDisconnectSelectAction
) {
    /**
     * T is left free because the effect dispatches no message.
     */
    fun <T> userServiceDisconnectSelectEffect(serviceType: TsmEnumUserServiceDisconnectServiceType): Effect<T> =
        effect { actionCallback.onUserServiceDisconnectSelectAction(serviceType) }
}
