/*
 * Maps the same five origin wire strings as TsmEnumUserIdInfoEditUiOrigin, as a separate type,
 * with two-way conversion and null passed through.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserIdInfoUiOrigin {
  ONBOARDING("onboarding"),
  PAID_TRANSFER("paid_transfer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings"),
  TRANSFER("transfer");

  public final String serializedName;

  private TsmEnumUserIdInfoUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Returns serializedName, so the emitted form is "public_sale" rather than "PUBLIC_SALE".
   */
  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserIdInfoUiOrigin value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Returns the first constant, in declaration order, whose wire string equals the argument, or
   * null for null or a miss.
   */
  public static TsmEnumUserIdInfoUiOrigin fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserIdInfoUiOrigin value : TsmEnumUserIdInfoUiOrigin.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
