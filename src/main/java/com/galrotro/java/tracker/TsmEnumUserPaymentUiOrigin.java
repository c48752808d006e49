/*
 * Ties six payment origins to the string used when each is serialized, and toString returns that
 * string directly.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserPaymentUiOrigin {
  CHECKOUT("checkout"),
  EVENT_PRE_ONSALE("event_pre_onsale"),
  PAID_TRANSFER("paid_transfer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings"),
  VENUENEXT("venuenext");

  public final String serializedName;

  TsmEnumUserPaymentUiOrigin(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * Reads serializedName but gives null for a null argument.
   */
  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserPaymentUiOrigin enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Searches linearly and case-sensitively, and reads only the stored string, not the constant's
   * name. So "public_sale" gives PUBLIC_SALE, while "PUBLIC_SALE" gives null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserPaymentUiOrigin fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserPaymentUiOrigin e : TsmEnumUserPaymentUiOrigin.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
