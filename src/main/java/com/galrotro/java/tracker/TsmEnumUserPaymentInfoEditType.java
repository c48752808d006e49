/*
 * Pairs three payment-info edit types with serialized strings, and toString and both static
 * converters read that field.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserPaymentInfoEditType {
  ADD("add"),
  ENTRY("entry"),
  UPDATE("update");

  public final String serializedName;

  TsmEnumUserPaymentInfoEditType(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * Gives null for null instead of failing.
   */
  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserPaymentInfoEditType enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * "add" returns ADD on the first comparison, while strings that differ only in case, such as
   * "Add", return null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserPaymentInfoEditType fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserPaymentInfoEditType e : TsmEnumUserPaymentInfoEditType.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
