package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserLoginSmartlockShow Action Analytics Event
 */
interface OnUserLoginSmartlockShowAction {
  fun onUserLoginSmartlockShowAction(
    uiOrigin: TsmEnumUserLoginSmartlockUiOrigin? = null
  )
}
