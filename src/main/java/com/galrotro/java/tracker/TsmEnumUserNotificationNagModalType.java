/*
 * Lists four modal types and maps each to its snake_case string. toString and the two static
 * converters share the serializedName field, so changing a string changes both the output and the
 * accepted input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserNotificationNagModalType {
  CONTEXTUAL_PUSH_PROMPT("contextual_push_prompt"),
  CUSTOM("custom"),
  FULL_SCREEN_PERMISSION_PROMPT("full_screen_permission_prompt"),
  NATIVE_IOS("native_ios");

  public final String serializedName;

  TsmEnumUserNotificationNagModalType(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * A null argument returns null rather than raising NullPointerException.
   */
  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserNotificationNagModalType enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Walks values() in declaration order: "native_ios" matches on the fourth comparison and returns
   * NATIVE_IOS, and input with no match returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserNotificationNagModalType fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserNotificationNagModalType e : TsmEnumUserNotificationNagModalType.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
