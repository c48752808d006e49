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
public enum TsmEnumUserPayoutUiOrigin {
  MY_TICKETS("my_tickets"),
  PAID_TRANSFER("paid_transfer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings"),
  TRANSFER("transfer");

  /**
   * Each string must stay unique, or two constants would share the same parsed result.
   */
  public final String serializedName;

  TsmEnumUserPayoutUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Yields the wire form, for example "public_sale", wherever the constant is rendered as text.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPayoutUiOrigin jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPayoutUiOrigin fromSerializedName(String name) {
    // Scans the constants and returns the first exact match. Case differences, null and unknown
    // names all give null.
    for (TsmEnumUserPayoutUiOrigin value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
