/*
 * Gives each of five payout-info origins its serialized string, and toString and both static
 * converters read that one field.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserPayoutInfoEditUiOrigin {
  MY_TICKETS("my_tickets"),
  PAID_TRANSFER("paid_transfer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings"),
  TRANSFER("transfer");

  public final String serializedName;

  TsmEnumUserPayoutInfoEditUiOrigin(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * Returns null for null input rather than dereferencing it.
   */
  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserPayoutInfoEditUiOrigin enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Iterates values() in declaration order and compares whole strings, so "transfer" matches
   * TRANSFER only, not PAID_TRANSFER, and no match returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserPayoutInfoEditUiOrigin fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserPayoutInfoEditUiOrigin e : TsmEnumUserPayoutInfoEditUiOrigin.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
