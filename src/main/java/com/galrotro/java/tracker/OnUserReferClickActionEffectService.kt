package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

/**
 * Wraps an injected OnUserReferClickAction so the click can be issued as an oolong effect.
 */
public class OnUserReferClickActionEffectService @Inject constructor(
    private val actionCallback: OnUserReferClickAction
) {

    /**
     * User Refer Click
     *
     * This method handles the click action of a refer.
     *
     * @param referralType - Determines what action we should take.
     */
    public fun <T> userReferClickEffect(
        referralType: TsmEnumUserReferReferralType
    ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect {
        // Deferred until the effect runs; the callback's result is ignored and no message is
        // dispatched.
        actionCallback.onUserReferClickAction(
            referralType = referralType
        )
    }
}
