/*
 * Defers the modal dismiss tracking callback inside an oolong effect, which the update loop
 * returns and the runtime later executes.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

public class OnUserAccountLinkingModalDismissActionEffectService @Inject constructor(private val actionCallback: OnUserAccountLinkingModalDismissAction) {

  public fun <T> userAccountLinkingModalDismissEffect(
    uiOrigin: TsmEnumUserAccountLinkingModalUiOrigin,
    userIntentType: TsmEnumUserAccountLinkingModalUserIntentType,
    headerDisplayValue: String? = null,
    bodyDisplayValue: String? = null
  ) = effect<T> {
    // Header and body text are forwarded as given, null by default.
    actionCallback.onUserAccountLinkingModalDismissAction(uiOrigin, userIntentType, headerDisplayValue, bodyDisplayValue)
  }
}
