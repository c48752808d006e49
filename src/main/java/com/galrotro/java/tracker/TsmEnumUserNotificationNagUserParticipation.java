/*
 * Pairs two participation states with their serialized strings, held in a public final field that
 * the helpers use to convert in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserNotificationNagUserParticipation {
  ACTIVE("active"),
  APP_BACKGROUNDED("app_backgrounded");

  public final String serializedName;

  TsmEnumUserNotificationNagUserParticipation(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * Returns null for null, so callers can pass an unset value straight through.
   */
  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserNotificationNagUserParticipation enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * "app_backgrounded" matches APP_BACKGROUNDED, and anything not equal, including null, falls
   * through the loop and returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserNotificationNagUserParticipation fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserNotificationNagUserParticipation e : TsmEnumUserNotificationNagUserParticipation.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
