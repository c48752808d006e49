package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserOnboardingComplete Action Analytics Event
 */
interface OnUserOnboardingCompleteAction {
  fun onUserOnboardingCompleteAction(
    uiOrigin: TsmEnumUserOnboardingUiOrigin? = null
  )
}
