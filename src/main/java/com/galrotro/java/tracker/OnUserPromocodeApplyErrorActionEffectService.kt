/*
 * Defers an OnUserPromocodeApplyErrorAction call into an oolong Effect; the arguments are captured
 * when the effect is built and forwarded unchanged when it runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserPromocodeApplyErrorActionEffectService @Inject constructor(
    private val actionCallback: OnUserPromocodeApplyErrorAction
) {
    public fun <T> userPromocodeApplyErrorEffect(
        promocode: String,
        errorMessage: String,
        errorCode: Long? = null
    ): Effect<T> = effect {
        actionCallback.onUserPromocodeApplyErrorAction(promocode, errorMessage, errorCode)
    }
}
