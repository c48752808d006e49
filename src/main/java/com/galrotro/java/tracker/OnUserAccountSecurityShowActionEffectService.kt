/*
 * Wraps the no-argument security show callback in an Oolong effect that runs only when the runtime
 * executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserAccountSecurityShowActionEffectService @Inject constructor(private val actionCallback: OnUserAccountSecurityShowAction) {
    /**
     * T only types the effect; the callback takes no data.
     */
    fun <T> userAccountSecurityShowEffect() = effect<T> {
        actionCallback.onUserAccountSecurityShowAction()
    }
}
