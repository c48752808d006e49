/*
 * Defines two payout edit types, add and update, with their serialized strings, and the helpers
 * convert in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserPayoutEditType {
  ADD("add"),
  UPDATE("update");

  public final String serializedName;

  TsmEnumUserPayoutEditType(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserPayoutEditType enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Only "add" and "update" match, so every other string, including null and "entry", returns
   * null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserPayoutEditType fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserPayoutEditType e : TsmEnumUserPayoutEditType.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
