/*
 * Wraps the account-linking button click tracking callback in an oolong effect, forwarding
 * uiOrigin, displayValue and userIntentType in that order.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserAccountLinkingButtonClickActionEffectService @Inject constructor(
  private val actionCallback: OnUserAccountLinkingButtonClickAction,
) {
  /**
   * Unlike the banner effect, displayValue is required here; the callback fires only when the
   * effect is executed, and no message is dispatched.
   */
  fun <T> userAccountLinkingButtonClickEffect(
    uiOrigin: TsmEnumUserAccountLinkingButtonUiOrigin,
    displayValue: String,
    userIntentType: TsmEnumUserAccountLinkingButtonUserIntentType,
  ): Effect<T> = effect { _ ->
    actionCallback.onUserAccountLinkingButtonClickAction(
      uiOrigin,
      displayValue,
      userIntentType
    )
  }
}
