/*
 * Holds the add, entry and update edit types with their serialized strings. toString returns the
 * string, so printing UPDATE gives "update".
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserPaymentEditType {
  ADD("add"),
  ENTRY("entry"),
  UPDATE("update");

  public final String serializedName;

  TsmEnumUserPaymentEditType(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserPaymentEditType enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Compares each constant's stored string with equals, and no match, or null input, ends the loop
   * and returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserPaymentEditType fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserPaymentEditType e : TsmEnumUserPaymentEditType.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
