/*
 * Pairs five origin constants with wire strings and provides static helpers that convert either
 * way, treating null as "no value" on both sides.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserContactVerifyUiOrigin {
  MY_TICKETS("my_tickets"),
  PAID_TRANSFER("paid_transfer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings"),
  TRANSFER("transfer");

  public final String serializedName;

  private TsmEnumUserContactVerifyUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserContactVerifyUiOrigin value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Uses equals on whole strings, so "transfer" matches only TRANSFER and never PAID_TRANSFER;
   * "paid_transfer" matches PAID_TRANSFER.
   */
  public static TsmEnumUserContactVerifyUiOrigin fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserContactVerifyUiOrigin value : TsmEnumUserContactVerifyUiOrigin.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
