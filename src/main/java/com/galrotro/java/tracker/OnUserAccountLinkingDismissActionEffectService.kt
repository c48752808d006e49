/*
 * Turns a dismiss tracking call into an oolong effect; the injected callback runs only when the
 * runtime executes it, not when it is built.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

public class OnUserAccountLinkingDismissActionEffectService @Inject constructor(private val actionCallback: OnUserAccountLinkingDismissAction) {

  public fun <T> userAccountLinkingDismissEffect(
    promptType: TsmEnumUserAccountLinkingPromptType,
    uiOrigin: TsmEnumUserAccountLinkingUiOrigin,
    displayValue: String? = null,
    promptStyleType: String? = null
  ) = effect<T> {
    // Arguments pass through unchanged, nulls included.
    actionCallback.onUserAccountLinkingDismissAction(
      promptType, uiOrigin, displayValue, promptStyleType
    )
  }
}
