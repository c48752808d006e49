package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserPreferencesShow Action Analytics Event
 */
interface OnUserPreferencesShowAction {
  fun onUserPreferencesShowAction(
    preferenceType: TsmEnumUserPreferencesPreferenceType? = null
  )
}
