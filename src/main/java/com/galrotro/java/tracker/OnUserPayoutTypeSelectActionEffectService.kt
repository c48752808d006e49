/*
 * Defers a payout-type selection callback into an Oolong effect, and the injected callback gets
 * the same two arguments once the runtime runs the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserPayoutTypeSelectActionEffectService @Inject constructor (private val actionCallback: OnUserPayoutTypeSelectAction) {
  /**
   * Null arguments are passed on to the callback as they are.
   */
  public fun <T> userPayoutTypeSelectEffect(accountType: `TsmEnumUserPayoutTypeAccountType`? = null, uiOrigin: TsmEnumUserPayoutTypeUiOrigin? = null): Effect<T> = effect { actionCallback.onUserPayoutTypeSelectAction(
    accountType = accountType,
    uiOrigin = uiOrigin)
  }
}
