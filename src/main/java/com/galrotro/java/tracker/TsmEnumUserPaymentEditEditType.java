/*
 * Pairs three payment edit types with serialized strings, used both for output and for parsing.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserPaymentEditEditType {
  ADD("add"),
  ENTRY("entry"),
  UPDATE("update");

  public final String serializedName;

  TsmEnumUserPaymentEditEditType(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * Returns null for null, and otherwise the stored string, for example "entry" for ENTRY.
   */
  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserPaymentEditEditType enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Scans case-sensitively, so unmatched input, including null, gives null rather than an
   * exception.
   */
  public static com.galrotro.java.tracker.TsmEnumUserPaymentEditEditType fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserPaymentEditEditType e : TsmEnumUserPaymentEditEditType.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
