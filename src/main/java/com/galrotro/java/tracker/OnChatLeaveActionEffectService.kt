/*
 * Builds a parameterless oolong effect that calls the injected OnChatLeaveAction when it runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnChatLeaveActionEffectService @Inject constructor(
  private val actionCallback: OnChatLeaveAction
) {
  fun <T> chatLeaveEffect() = effect<T> { actionCallback.onChatLeaveAction() }
}
