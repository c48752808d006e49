/*
 * Pairs five origin constants with snake_case wire strings and provides static helpers that
 * convert either way, with null in giving null out.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserIdInfoEditUiOrigin {
  ONBOARDING("onboarding"),
  PAID_TRANSFER("paid_transfer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings"),
  TRANSFER("transfer");

  public final String serializedName;

  private TsmEnumUserIdInfoEditUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * Mapping null to null lets a caller serialize an unset origin without a separate check.
   */
  public static String toSerializedName(TsmEnumUserIdInfoEditUiOrigin value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Whole-string match: "transfer" returns TRANSFER, never PAID_TRANSFER; "onboarding" returns
   * ONBOARDING.
   */
  public static TsmEnumUserIdInfoEditUiOrigin fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserIdInfoEditUiOrigin value : TsmEnumUserIdInfoEditUiOrigin.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
