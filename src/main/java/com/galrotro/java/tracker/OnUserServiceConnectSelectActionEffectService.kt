/*
 * Defers the service-connect select callback into an oolong Effect; the injected action runs only
 * when the runtime executes the returned effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserServiceConnectSelectActionEffectService @Inject constructor(private val actionCallback: OnUserServiceConnectSelectAction) {
    /**
     * User selects service to authorize with
     *
     * @param serviceType
     */
    public fun <T> userServiceConnectSelectEffect(serviceType: TsmEnumUserServiceConnectServiceType):
            Effect<T> = effect {
        // serviceType is non-null and forwarded unchanged; no message is dispatched, so any T
        // works.
        actionCallback.onUserServiceConnectSelectAction(serviceType)
    }
}
