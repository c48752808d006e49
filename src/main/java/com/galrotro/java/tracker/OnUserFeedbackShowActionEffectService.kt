/*
 * Wraps the feedback-show callback in an Oolong effect, so update logic can return the effect
 * instead of calling the callback itself. The injected callback runs only when the runtime
 * executes the returned effect, not when userFeedbackShowEffect is called.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

public class OnUserFeedbackShowActionEffectService @Inject constructor(
  private val `actionCallback`: OnUserFeedbackShowAction,
) {
  public fun <T : Any> userFeedbackShowEffect(
    feedbackChoices: TsmEnumUserFeedbackFeedbackChoices,
    timesShown: Long,
    previouslyShownAt: String? = null,
    previouslyShownAppVersion: String? = null,
    uiOrigin: TsmEnumUserFeedbackUiOrigin? = null,
  ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect<T>({
    // The dispatch function passed to the effect is never used, so no message of type T is sent
    // back. The arguments, nulls included, are forwarded as given.
    actionCallback.onUserFeedbackShowAction(
          feedbackChoices,
          timesShown,
          previouslyShownAt, 
          previouslyShownAppVersion, 
          uiOrigin, 
          )
  })
}
