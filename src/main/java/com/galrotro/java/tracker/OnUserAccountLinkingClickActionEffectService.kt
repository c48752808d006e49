/*
 * Turns a click tracking call into an oolong effect, deferring the injected callback until the
 * runtime runs the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

public class OnUserAccountLinkingClickActionEffectService @Inject constructor(private val actionCallback: OnUserAccountLinkingClickAction) {

  public fun <T> userAccountLinkingClickEffect(
    promptType: TsmEnumUserAccountLinkingPromptType,
    uiOrigin: TsmEnumUserAccountLinkingUiOrigin,
    displayValue: String? = null,
    performerId: Long? = null,
    promptStyleType: String? = null
  ) = effect<T> {
    // Dispatches no message, so T just fits the caller's message type.
    actionCallback.onUserAccountLinkingClickAction(
      promptType, uiOrigin, displayValue, performerId, promptStyleType
    )
  }
}
