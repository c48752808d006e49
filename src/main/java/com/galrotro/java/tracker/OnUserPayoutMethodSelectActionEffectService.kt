/*
 * Defers the payout-method select callback into an effect that runs it only when the effect is
 * executed.
 */
package com.galrotro.java.tracker

import oolong.effect
import javax.inject.Inject

public class OnUserPayoutMethodSelectActionEffectService
@Inject
constructor(private val actionCallback: OnUserPayoutMethodSelectAction) {
  public fun <T> userPayoutMethodSelectEffect(
      method: TsmEnumUserPayoutMethodMethod,
      uiOrigin: TsmEnumUserPayoutMethodUiOrigin? = null,
      payoutMethodId: String? = null,
      editType: TsmEnumUserPayoutMethodEditType? = null
  ) = effect<T> {
    // The arguments are passed in declaration order, with editType last, and no message is
    // dispatched.
    actionCallback.onUserPayoutMethodSelectAction(method, uiOrigin, payoutMethodId, editType)
  }
}
