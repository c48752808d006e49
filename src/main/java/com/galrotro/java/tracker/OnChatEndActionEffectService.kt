/*
 * Builds a parameterless oolong effect that calls the injected OnChatEndAction when it runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnChatEndActionEffectService @Inject constructor(
  private val actionCallback: OnChatEndAction
) {
  fun <T> chatEndEffect() = effect<T> { actionCallback.onChatEndAction() }
}
