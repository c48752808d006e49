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
public enum TsmEnumUserPayoutMethodUiOrigin {
  MY_TICKETS("my_tickets"),
  PAID_TRANSFER("paid_transfer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings"),
  TRANSFER("transfer");

  /**
   * Each string must stay unique, or the lookup below would resolve to the earliest declared
   * constant.
   */
  public final String serializedName;

  TsmEnumUserPayoutMethodUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Text conversion yields the wire form, "my_tickets", not the constant name.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPayoutMethodUiOrigin jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPayoutMethodUiOrigin fromSerializedName(String name) {
    // Linear scan with an exact match on the wire string. A null name never equals a constant's
    // string, so it falls through to null, just as an unknown one does.
    for (TsmEnumUserPayoutMethodUiOrigin value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
