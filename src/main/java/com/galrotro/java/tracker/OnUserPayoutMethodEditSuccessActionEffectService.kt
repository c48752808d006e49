/*
 * Defers the edit-success callback into an effect, so the call happens only when the returned
 * effect runs.
 */
package com.galrotro.java.tracker

import oolong.effect
import javax.inject.Inject

public class OnUserPayoutMethodEditSuccessActionEffectService
@Inject
constructor(private val actionCallback: OnUserPayoutMethodEditSuccessAction) {
  public fun <T> userPayoutMethodEditSuccessEffect(
      method: TsmEnumUserPayoutMethodEditMethod,
      editType: TsmEnumUserPayoutMethodEditEditType,
      uiOrigin: TsmEnumUserPayoutMethodEditUiOrigin? = null,
      payoutMethodId: String? = null
  ) = effect<T> {
    // The effect ignores its dispatch function, so running it sends no message back and only calls
    // the callback.
    actionCallback.onUserPayoutMethodEditSuccessAction(
        method, editType, uiOrigin, payoutMethodId)
  }
}
