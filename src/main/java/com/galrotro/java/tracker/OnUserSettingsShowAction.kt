package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserSettingsShow Action Analytics Event
 */
interface OnUserSettingsShowAction {
  fun onUserSettingsShowAction(
    hasAccountManager: Boolean
  )
}
