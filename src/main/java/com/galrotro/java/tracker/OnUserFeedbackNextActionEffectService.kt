package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

/**
 * Effect Service
 *
 * Wraps [OnUserFeedbackNextAction] in an effect that invokes it when run.
 */
class OnUserFeedbackNextActionEffectService @Inject constructor(
  private val actionCallback: OnUserFeedbackNextAction
) {
  /**
   * Nothing is reported until the returned effect is run. The lambda's parameters are ignored, so
   * only the captured arguments reach the callback.
   */
  fun <T> userFeedbackNextEffect(
    feedbackChoice: TsmEnumUserFeedbackFeedbackChoice,
    uiOrigin: TsmEnumUserFeedbackUiOrigin? = null
  ) = effect<T> { _, _ ->
    actionCallback.onUserFeedbackNextAction(
      feedbackChoice = feedbackChoice,
      uiOrigin = uiOrigin
    )
  }
}
