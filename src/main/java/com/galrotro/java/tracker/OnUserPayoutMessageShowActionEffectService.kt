/*
 * Wraps the show callback in an Oolong effect and forwards the arguments unchanged; it runs only
 * when the runtime executes it and dispatches no message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserPayoutMessageShowActionEffectService @Inject constructor(private val actionCallback: OnUserPayoutMessageShowAction) {
  fun <T> userPayoutMessageShowEffect(
    errorMessage: String,
    uiOrigin: TsmEnumUserPayoutMessageUiOrigin? = null,
    payoutMethodId: String? = null,
    errorCode: Long? = null,
  ) = effect<T> { _ -> actionCallback.onUserPayoutMessageShowAction(errorMessage, uiOrigin, payoutMethodId, errorCode) }
}
