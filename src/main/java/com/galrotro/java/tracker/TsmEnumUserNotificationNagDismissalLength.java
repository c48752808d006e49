/*
 * Defines two dismissal lengths, each carrying the string written out for it. toString returns
 * that string, so string concatenation emits "for_now" or "forever".
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserNotificationNagDismissalLength {
  FOR_NOW("for_now"),
  FOREVER("forever");

  public final String serializedName;

  TsmEnumUserNotificationNagDismissalLength(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserNotificationNagDismissalLength enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Matching uses String.equals on the stored name, so input must be in lowercase form: "forever"
   * maps to FOREVER, while "FOREVER" misses and returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserNotificationNagDismissalLength fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserNotificationNagDismissalLength e : TsmEnumUserNotificationNagDismissalLength.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
