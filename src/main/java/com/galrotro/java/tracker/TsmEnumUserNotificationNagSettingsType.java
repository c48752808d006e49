/*
 * Defines two settings types, each with a fixed serialized string. toSerializedName and
 * fromSerializedName convert between a constant and that string, and toString returns the same
 * string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserNotificationNagSettingsType {
  ALERT_MODAL("alert_modal"),
  SETTINGS_APP("settings_app");

  public final String serializedName;

  TsmEnumUserNotificationNagSettingsType(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserNotificationNagSettingsType enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Lookup is case-sensitive: "settings_app" returns SETTINGS_APP, while null, an empty string or
   * a differently cased string returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserNotificationNagSettingsType fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserNotificationNagSettingsType e : TsmEnumUserNotificationNagSettingsType.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
