/*
 * Defers the service-connect success callback into an oolong Effect; the injected action runs only
 * when the runtime executes the returned effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserServiceConnectSuccessActionEffectService @Inject constructor(private val actionCallback: OnUserServiceConnectSuccessAction) {
    /**
     * Post service auth success
     *
     * @param serviceType
     */
    public fun <T> userServiceConnectSuccessEffect(serviceType: TsmEnumUserServiceConnectServiceType):
            Effect<T> = effect {
        // serviceType is non-null and forwarded unchanged; no message is dispatched, so any T
        // works.
        actionCallback.onUserServiceConnectSuccessAction(serviceType)
    }
}
