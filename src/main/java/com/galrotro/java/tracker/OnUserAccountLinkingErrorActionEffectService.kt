/*
 * Wraps the error tracking callback in an oolong effect, so returning it from an update defers the
 * call until the runtime runs it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

public class OnUserAccountLinkingErrorActionEffectService @Inject constructor(private val actionCallback: OnUserAccountLinkingErrorAction) {

  public fun <T> userAccountLinkingErrorEffect(
    promptType: TsmEnumUserAccountLinkingPromptType,
    uiOrigin: TsmEnumUserAccountLinkingUiOrigin,
    displayValue: String? = null,
    promptStyleType: String? = null
  ) = effect<T> {
    // No message is dispatched, so T stays unused.
    actionCallback.onUserAccountLinkingErrorAction(promptType, uiOrigin, displayValue, promptStyleType)
  }
}
