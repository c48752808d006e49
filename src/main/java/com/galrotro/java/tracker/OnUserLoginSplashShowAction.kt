package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserLoginSplashShow Action Analytics Event
 */
interface OnUserLoginSplashShowAction {
  fun onUserLoginSplashShowAction(
    uiOrigin: com.galrotro.java.tracker.TsmEnumUserLoginSplashUiOrigin? = null
  )
}
