package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   my_tickets
 *   paid_transfer
 *   public_sale
 *   settings
 *   transfer
 */
public enum TsmEnumUserPayoutMethodEditUiOrigin {
  MY_TICKETS("my_tickets"),
  PAID_TRANSFER("paid_transfer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings"),
  TRANSFER("transfer");

  /**
   * Each string must stay unique, or fromSerializedName would always return the constant declared
   * first.
   */
  public final String serializedName;

  TsmEnumUserPayoutMethodEditUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * String concatenation and logging show the wire form, such as "paid_transfer", not
   * PAID_TRANSFER.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPayoutMethodEditUiOrigin jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPayoutMethodEditUiOrigin fromSerializedName(String name) {
    // Scans every constant in declaration order and compares exactly, so "Settings" does not
    // match. A null or unrecognised name gives null.
    for (TsmEnumUserPayoutMethodEditUiOrigin value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
