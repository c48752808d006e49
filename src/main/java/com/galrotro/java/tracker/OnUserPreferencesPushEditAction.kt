/*
 * Callback contract for a push-preference change, pairing the preference type that changed with
 * its chosen value, and both are required.
 */
package com.galrotro.java.tracker

public interface OnUserPreferencesPushEditAction {
  public fun onUserPreferencesPushEditAction(preferenceType: TsmEnumUserPreferencesPushPreferenceType,
      preferenceChoice: TsmEnumUserPreferencesPushPreferenceChoice): Unit
}
