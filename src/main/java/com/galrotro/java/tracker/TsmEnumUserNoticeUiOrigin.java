/*
 * Holds a single notice origin, MY_TICKETS, with its serialized string "my_tickets", and the
 * helpers convert between the constant and the string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserNoticeUiOrigin {
  MY_TICKETS("my_tickets");

  public final String serializedName;

  TsmEnumUserNoticeUiOrigin(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserNoticeUiOrigin enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * With one constant the loop makes one comparison, so any string other than exactly
   * "my_tickets", including null, returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserNoticeUiOrigin fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserNoticeUiOrigin e : TsmEnumUserNoticeUiOrigin.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
