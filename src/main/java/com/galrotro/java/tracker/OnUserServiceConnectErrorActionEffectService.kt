/*
 * Defers the service-connect error callback into an oolong Effect; building it has no side effect
 * until the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserServiceConnectErrorActionEffectService @Inject constructor(private val actionCallback: OnUserServiceConnectErrorAction) {
    /**
     * Post service auth error
     *
     * @param serviceType
     */
    public fun <T> userServiceConnectErrorEffect(serviceType: TsmEnumUserServiceConnectServiceType):
            Effect<T> = effect {
        // serviceType is non-null and forwarded as is; nothing is dispatched, so T stays
        // unconstrained.
        actionCallback.onUserServiceConnectErrorAction(serviceType)
    }
}
