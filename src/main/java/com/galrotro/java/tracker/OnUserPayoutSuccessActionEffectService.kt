/*
 * Wraps a payout-success tracking call in an Oolong effect, so the injected callback runs only
 * when the runtime executes the returned effect, not when this method is called.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserPayoutSuccessActionEffectService @Inject constructor (private val actionCallback: OnUserPayoutSuccessAction) {
  /**
   * The block never dispatches a message, so T can be whatever message type the caller's update
   * function needs.
   */
  public fun <T> userPayoutSuccessEffect(editType: `TsmEnumUserPayoutEditType`, uiOrigin: `TsmEnumUserPayoutUiOrigin`? = null, payoutMethodId: String? = null): Effect<T> = effect { actionCallback.onUserPayoutSuccessAction(
    editType = editType,
    uiOrigin = uiOrigin,
    payoutMethodId = payoutMethodId)
  }
}
