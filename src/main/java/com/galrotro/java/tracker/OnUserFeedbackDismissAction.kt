package com.galrotro.java.tracker

/**
 * @property feedbackChoices How the user dismissed the feedback prompt
 * @property uiOrigin Where the user dismissed the feedback prompt
 */
interface OnUserFeedbackDismissAction {
  /**
   * feedbackChoices is required and non-null; uiOrigin may be omitted and then arrives as null.
   */
  fun onUserFeedbackDismissAction(
    feedbackChoices: TsmEnumUserFeedbackFeedbackChoices,
    uiOrigin: TsmEnumUserFeedbackUiOrigin? = null
  )
}
