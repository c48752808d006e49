/*
 * Turns the disconnect-success tracking callback into an oolong Effect, so the call happens only
 * when the runtime runs the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserServiceDisconnectSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnUserServiceDisconnectSuccessAction
) {
    fun <T> userServiceDisconnectSuccessEffect(serviceType: TsmEnumUserServiceDisconnectServiceType): Effect<T> =
        effect { actionCallback.onUserServiceDisconnectSuccessAction(serviceType) }
}
