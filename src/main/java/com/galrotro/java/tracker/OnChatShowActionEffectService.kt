/*
 * Builds oolong effects that pass the isNew flag to the injected OnChatShowAction when run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnChatShowActionEffectService @Inject constructor(
  private val actionCallback: OnChatShowAction
) {
  fun <T> chatShowEffect(isNew: Boolean) = effect<T> { actionCallback.onChatShowAction(isNew) }
}
