package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

/**
 * Effect Service
 *
 * Wraps [OnUserFeedbackDismissAction] in an effect that invokes it when run.
 */
class OnUserFeedbackDismissActionEffectService @Inject constructor(
  private val actionCallback: OnUserFeedbackDismissAction
) {
  /**
   * The dismiss callback fires only when the effect is run. feedbackChoices must be supplied;
   * uiOrigin defaults to null.
   */
  fun <T> userFeedbackDismissEffect(
    feedbackChoices: TsmEnumUserFeedbackFeedbackChoices,
    uiOrigin: TsmEnumUserFeedbackUiOrigin? = null
  ) = effect<T> { _, _ ->
    actionCallback.onUserFeedbackDismissAction(
      feedbackChoices = feedbackChoices,
      uiOrigin = uiOrigin
    )
  }
}
