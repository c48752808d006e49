/*
 * Wraps the edit-error callback in an effect, so the error is reported only when the returned
 * effect is run, not when this method is called.
 */
package com.galrotro.java.tracker

import oolong.effect
import javax.inject.Inject

public class OnUserPayoutMethodEditErrorActionEffectService
@Inject
constructor(private val actionCallback: OnUserPayoutMethodEditErrorAction) {
  public fun <T> userPayoutMethodEditErrorEffect(
      method: TsmEnumUserPayoutMethodEditMethod,
      editType: TsmEnumUserPayoutMethodEditEditType,
      errorCode: Long,
      errorMessage: String,
      uiOrigin: TsmEnumUserPayoutMethodEditUiOrigin? = null,
      payoutMethodId: String? = null
  ) = effect<T> {
    // The arguments pass straight through in the same order, and nothing is dispatched, so T only
    // fits the effect to the caller's message type.
    actionCallback.onUserPayoutMethodEditErrorAction(
        method, editType, errorCode, errorMessage, uiOrigin, payoutMethodId)
  }
}
