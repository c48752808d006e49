/*
 * Callback contract for a listening-preference change, where the choice is required and cannot be
 * null.
 */
package com.galrotro.java.tracker

public interface OnUserPreferencesListeningEditAction {
  public fun onUserPreferencesListeningEditAction(preferenceChoice:
      TsmEnumUserPreferencesListeningPreferenceChoice): Unit
}
