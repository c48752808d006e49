/*
 * Defers the service-disconnect error callback into an oolong Effect; the injected action runs
 * only when the runtime executes the returned effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserServiceDisconnectErrorActionEffectService @Inject constructor(private val actionCallback: OnUserServiceDisconnectErrorAction) {
    /**
     * Post service auth error
     *
     * @param serviceType
     */
    public fun <T> userServiceDisconnectErrorEffect(serviceType: TsmEnumUserServiceDisconnectServiceType):
            Effect<T> = effect {
        // Takes the disconnect enum, not the connect one; it is forwarded unchanged and nothing is
        // dispatched.
        actionCallback.onUserServiceDisconnectErrorAction(serviceType)
    }
}
