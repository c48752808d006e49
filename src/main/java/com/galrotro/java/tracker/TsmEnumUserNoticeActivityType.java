/*
 * Pairs each notice activity constant with its serialized string. toString and toSerializedName
 * return that string, and fromSerializedName reverses the mapping.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserNoticeActivityType {
  DISMISS("dismiss"),
  LINK("link");

  public final String serializedName;

  TsmEnumUserNoticeActivityType(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * A null argument returns null instead of throwing, so callers need no null check first.
   */
  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserNoticeActivityType enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Compares whole strings exactly over values(): "link" gives LINK, while "Link" or null gives
   * null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserNoticeActivityType fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserNoticeActivityType e : TsmEnumUserNoticeActivityType.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
