/*
 * Defers the load callback into an Oolong effect; calling userPayoutLoadEffect does nothing until
 * the runtime executes the effect, which dispatches no message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserPayoutLoadActionEffectService @Inject constructor(private val actionCallback: OnUserPayoutLoadAction) {
  fun <T> userPayoutLoadEffect(
    editType: TsmEnumUserPayoutEditType,
    uiOrigin: TsmEnumUserPayoutUiOrigin? = null,
    payoutMethodId: String? = null,
  ) = effect<T> { _ -> actionCallback.onUserPayoutLoadAction(editType, uiOrigin, payoutMethodId) }
}
