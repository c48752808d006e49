/*
 * Maps five payout-message origins to serialized strings, with converters in both directions that
 * share the serializedName field.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserPayoutMessageUiOrigin {
  MY_TICKETS("my_tickets"),
  PAID_TRANSFER("paid_transfer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings"),
  TRANSFER("transfer");

  public final String serializedName;

  TsmEnumUserPayoutMessageUiOrigin(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * Returns the stored string, such as "my_tickets" for MY_TICKETS, or null when given null.
   */
  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserPayoutMessageUiOrigin enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Scans whole strings case-sensitively: "settings" returns SETTINGS on the fourth comparison,
   * and null or unknown input returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserPayoutMessageUiOrigin fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserPayoutMessageUiOrigin e : TsmEnumUserPayoutMessageUiOrigin.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
