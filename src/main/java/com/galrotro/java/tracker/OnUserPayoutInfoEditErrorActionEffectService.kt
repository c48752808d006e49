/*
 * Wraps the error callback in an Oolong effect, so the callback runs only when the runtime
 * executes the returned effect, not on this call.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserPayoutInfoEditErrorActionEffectService @Inject constructor(
  private val actionCallback: OnUserPayoutInfoEditErrorAction,
) {
  /**
   * Dispatch is ignored, so no message returns.
   */
  fun <T> userPayoutInfoEditErrorEffect(
    editType: TsmEnumUserPayoutInfoEditEditType,
    errorCode: Long,
    errorMessage: String,
    uiOrigin: TsmEnumUserPayoutInfoEditUiOrigin? = null,
    payoutMethodId: String? = null,
    stepName: TsmEnumUserPayoutInfoEditStepName? = null,
  ) = effect<T> { _ ->
    actionCallback.onUserPayoutInfoEditErrorAction(editType, errorCode, errorMessage, uiOrigin, payoutMethodId, stepName)
  }
}
