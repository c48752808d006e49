/*
 * Wraps contact-selection reporting in an Oolong effect. The callback fires only when the effect
 * is run, with the three availability flags passed in the same order they are declared.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

public class OnUserHelpContactSelectActionEffectService @Inject constructor(
  private val `actionCallback`: OnUserHelpContactSelectAction,
) {
  public fun <T : Any> userHelpContactSelectEffect(
    uiOrigin: TsmEnumUserHelpContactUiOrigin,
    hasChatOption: Boolean,
    hasCallOption: Boolean,
    hasEmailOption: Boolean,
    contactType: TsmEnumUserHelpContactContactType? = null,
  ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect<T>({
    // The three Booleans share one type, so swapping their order would still compile but report
    // the wrong options.
    actionCallback.onUserHelpContactSelectAction(
          uiOrigin,
          hasChatOption,
          hasCallOption,
          hasEmailOption,
          contactType, 
          )
  })
}
