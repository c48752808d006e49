/*
 * Pairs the add and update types for a payout method edit with their serialized strings, used for
 * both output and parsing.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserPayoutMethodEditEditType {
  ADD("add"),
  UPDATE("update");

  public final String serializedName;

  TsmEnumUserPayoutMethodEditEditType(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * Gives null for null, and otherwise the stored string.
   */
  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditEditType enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * With two constants the loop makes at most two comparisons, and any input other than "add" or
   * "update" returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditEditType fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditEditType e : TsmEnumUserPayoutMethodEditEditType.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
