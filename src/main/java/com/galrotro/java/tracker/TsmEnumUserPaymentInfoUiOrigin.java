/*
 * Binds six payment-info origins to serialized strings, so converting a constant to its string and
 * back yields the same constant.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserPaymentInfoUiOrigin {
  CHECKOUT("checkout"),
  EVENT_PRE_ONSALE("event_pre_onsale"),
  PAID_TRANSFER("paid_transfer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings"),
  VENUENEXT("venuenext");

  public final String serializedName;

  TsmEnumUserPaymentInfoUiOrigin(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * A null argument is returned as null, so no check is needed before calling.
   */
  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserPaymentInfoUiOrigin enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Compares in declaration order: "event_pre_onsale" returns EVENT_PRE_ONSALE on the second
   * comparison, and an unknown value, an empty string or null returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserPaymentInfoUiOrigin fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserPaymentInfoUiOrigin e : TsmEnumUserPaymentInfoUiOrigin.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
