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
public enum TsmEnumUserPayoutTypeUiOrigin {
  MY_TICKETS("my_tickets"),
  PAID_TRANSFER("paid_transfer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings"),
  TRANSFER("transfer");

  /**
   * Each string must stay unique, because lookup returns the first match in declaration order.
   */
  public final String serializedName;

  TsmEnumUserPayoutTypeUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Text conversion gives the wire string, so toString and toSerializedName agree for non-null
   * values.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPayoutTypeUiOrigin jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPayoutTypeUiOrigin fromSerializedName(String name) {
    // Exact-match scan over all constants. A null or unknown input returns null, so the caller
    // decides how to treat an absent value.
    for (TsmEnumUserPayoutTypeUiOrigin value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
