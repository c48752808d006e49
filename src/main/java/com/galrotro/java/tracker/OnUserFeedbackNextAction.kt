package com.galrotro.java.tracker

/**
 * @property feedbackChoice The feedback choice selected for the feedback prompt
 * @property uiOrigin Where the user acted on the feedback prompt
 */
interface OnUserFeedbackNextAction {
  /**
   * Takes a single TsmEnumUserFeedbackFeedbackChoice, unlike dismiss, which takes the plural enum
   * type.
   */
  fun onUserFeedbackNextAction(
    feedbackChoice: TsmEnumUserFeedbackFeedbackChoice,
    uiOrigin: TsmEnumUserFeedbackUiOrigin? = null
  )
}
