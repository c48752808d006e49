/*
 * Pairs the add and update payout-info edit types with the strings written for them, and toString
 * returns the same string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserPayoutInfoEditEditType {
  ADD("add"),
  UPDATE("update");

  public final String serializedName;

  TsmEnumUserPayoutInfoEditEditType(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserPayoutInfoEditEditType enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Scans both constants with equals: "update" returns UPDATE on the second comparison, and
   * unmatched input returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserPayoutInfoEditEditType fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserPayoutInfoEditEditType e : TsmEnumUserPayoutInfoEditEditType.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
