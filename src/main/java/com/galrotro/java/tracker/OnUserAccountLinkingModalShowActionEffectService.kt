/*
 * Wraps the modal show tracking callback in an oolong effect, so the call happens when the runtime
 * runs the effect rather than when it is created.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

public class OnUserAccountLinkingModalShowActionEffectService @Inject constructor(private val actionCallback: OnUserAccountLinkingModalShowAction) {

  public fun <T> userAccountLinkingModalShowEffect(
    uiOrigin: TsmEnumUserAccountLinkingModalUiOrigin,
    userIntentType: TsmEnumUserAccountLinkingModalUserIntentType,
    headerDisplayValue: String? = null,
    bodyDisplayValue: String? = null
  ) = effect<T> {
    // Dispatches no message, so T only matches the program's message type.
    actionCallback.onUserAccountLinkingModalShowAction(
      uiOrigin, userIntentType, headerDisplayValue, bodyDisplayValue
    )
  }
}
