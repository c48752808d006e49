/*
 * Wraps a payout error report in an oolong effect that, once executed, forwards its arguments
 * unchanged to the injected OnUserPayoutErrorAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserPayoutErrorActionEffectService @Inject constructor(
  private val actionCallback: OnUserPayoutErrorAction
) {
  /**
   * Here errorCode and errorMessage are optional and default to null, whereas the payment-edit
   * error effect requires both.
   */
  fun <T> userPayoutErrorEffect(
    editType: TsmEnumUserPayoutEditType,
    uiOrigin: TsmEnumUserPayoutUiOrigin? = null,
    payoutMethodId: String? = null,
    errorCode: Long? = null,
    errorMessage: String? = null
  ) = effect<T> {
    actionCallback.onUserPayoutErrorAction(
      editType = editType,
      uiOrigin = uiOrigin,
      payoutMethodId = payoutMethodId,
      errorCode = errorCode,
      errorMessage = errorMessage
    )
  }
}
