package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserScreenshot Action Analytics Event
 */
interface OnUserScreenshotAction {
  fun onUserScreenshotAction(
    uiOrigin: TsmEnumUserUiOrigin? = null
  )
}
