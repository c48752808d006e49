/*
 * Maps each logout origin to a lowercase string and back. toString, toSerializedName and
 * fromSerializedName all read the single serializedName field, so a constant converted to its
 * string and back returns unchanged.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserLogoutUiOrigin {
  NAV_BAR_BUTTON("nav_bar_button"),
  SETTINGS("settings");

  public final String serializedName;

  TsmEnumUserLogoutUiOrigin(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserLogoutUiOrigin enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Scans the constants in declaration order and matches case-sensitively, so "settings" gives
   * SETTINGS, while "SETTINGS", null or an unknown string gives null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserLogoutUiOrigin fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserLogoutUiOrigin e : TsmEnumUserLogoutUiOrigin.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
