/*
 * Wraps the dismiss callback in an Oolong effect; the callback runs when the runtime executes the
 * effect, which sends nothing to dispatch.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserPayoutMessageDismissActionEffectService @Inject constructor(
  private val actionCallback: OnUserPayoutMessageDismissAction,
) {
  fun <T> userPayoutMessageDismissEffect(
    errorMessage: String,
    uiOrigin: TsmEnumUserPayoutMessageUiOrigin? = null,
    payoutMethodId: String? = null,
    errorCode: Long? = null,
  ) = effect<T> { _ -> actionCallback.onUserPayoutMessageDismissAction(errorMessage, uiOrigin, payoutMethodId, errorCode) }
}
