/*
 * Turns a help click into an Oolong effect that calls the injected callback when the runtime runs
 * it. Building the effect alone reports nothing.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

public class OnUserHelpClickActionEffectService @Inject constructor(
  private val `actionCallback`: OnUserHelpClickAction,
) {
  public fun <T : Any> userHelpClickEffect(
    uiOrigin: TsmEnumUserHelpUiOrigin,
    helpType: TsmEnumUserHelpHelpType? = null,
  ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect<T>({
    // Ignores dispatch and forwards a null helpType unchanged.
    actionCallback.onUserHelpClickAction(
          uiOrigin,
          helpType, 
          )
  })
}
