/*
 * Declares one Unit callback that takes feedback choices and a show count, plus three optional
 * details that default to null.
 */
package com.galrotro.java.tracker

public interface OnUserFeedbackShowAction {
  public fun onUserFeedbackShowAction(
    feedbackChoices: TsmEnumUserFeedbackFeedbackChoices,
    timesShown: Long,
    previouslyShownAt: String? = null,
    previouslyShownAppVersion: String? = null,
    uiOrigin: TsmEnumUserFeedbackUiOrigin? = null,
  ): Unit
}
