package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserRecoupmentWarningShow Action Analytics Event
 */
interface OnUserRecoupmentWarningShowAction {
  fun onUserRecoupmentWarningShowAction(
    uiOrigin: TsmEnumUserRecoupmentWarningUiOrigin? = null
  )
}
