/*
 * Turns the success callback into an Oolong effect that calls it only when the runtime runs the
 * effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserPayoutInfoEditSuccessActionEffectService @Inject constructor(private val actionCallback: OnUserPayoutInfoEditSuccessAction) {
  /**
   * T fixes the effect's message type; no T is ever dispatched.
   */
  fun <T> userPayoutInfoEditSuccessEffect(
    editType: TsmEnumUserPayoutInfoEditEditType,
    uiOrigin: TsmEnumUserPayoutInfoEditUiOrigin? = null,
    stepName: TsmEnumUserPayoutInfoEditStepName? = null,
    payoutMethodId: String? = null,
  ) = effect<T> { _ -> actionCallback.onUserPayoutInfoEditSuccessAction(editType, uiOrigin, stepName, payoutMethodId) }
}
