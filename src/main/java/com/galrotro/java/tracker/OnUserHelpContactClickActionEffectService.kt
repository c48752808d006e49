/*
 * Defers the help-contact click callback into an Oolong effect. The effect never dispatches a
 * message, so T only matches the caller's message type.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

public class OnUserHelpContactClickActionEffectService @Inject constructor(
  private val `actionCallback`: OnUserHelpContactClickAction,
) {
  public fun <T : Any> userHelpContactClickEffect(
    uiOrigin: TsmEnumUserHelpContactUiOrigin,
  ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect<T>({
    actionCallback.onUserHelpContactClickAction(
          uiOrigin, 
          )
  })
}
