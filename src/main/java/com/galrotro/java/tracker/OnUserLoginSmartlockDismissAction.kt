package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserLoginSmartlockDismiss Action Analytics Event
 */
interface OnUserLoginSmartlockDismissAction {
  fun onUserLoginSmartlockDismissAction(
    uiOrigin: TsmEnumUserLoginSmartlockUiOrigin? = null
  )
}
