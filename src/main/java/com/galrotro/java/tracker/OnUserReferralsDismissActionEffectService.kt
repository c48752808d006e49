/*
 * Builds an oolong effect that, when run, forwards an optional display type to the injected
 * dismiss callback and dispatches nothing.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnUserReferralsDismissActionEffectService @Inject constructor(
    private val actionCallback: OnUserReferralsDismissAction,
) {
    fun <T> userReferralsDismissEffect(
        displayType: TsmEnumUserReferralsDisplayType? = null,
    ): suspend CoroutineScope.(
        (T) -> Unit,
    ) -> Any? = effect {
        // If the caller omits displayType, null reaches the callback unchanged; no fallback value
        // is substituted here.
        actionCallback.onUserReferralsDismissAction(displayType)
    }
}
