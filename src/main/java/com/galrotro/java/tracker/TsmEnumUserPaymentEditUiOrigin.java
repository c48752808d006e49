/*
 * Gives each of six payment-edit origins the string written for it, and the helpers map constants
 * to strings and strings back to constants.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserPaymentEditUiOrigin {
  CHECKOUT("checkout"),
  EVENT_PRE_ONSALE("event_pre_onsale"),
  PAID_TRANSFER("paid_transfer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings"),
  /**
   * The string is "venuenext" with no separator, so a lookup for "venue_next" finds nothing.
   */
  VENUENEXT("venuenext");

  public final String serializedName;

  TsmEnumUserPaymentEditUiOrigin(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserPaymentEditUiOrigin enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Walks values() in order: "paid_transfer" returns PAID_TRANSFER on the third comparison, and an
   * unknown or null string returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserPaymentEditUiOrigin fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserPaymentEditUiOrigin e : TsmEnumUserPaymentEditUiOrigin.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
