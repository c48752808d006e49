package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   bank
 *   ca_bank
 *   sro_credit
 *   us_bank
 *   venmo
 *   venmo_email
 *   venmo_phone
 */
public enum TsmEnumUserPayoutMethodMethod {
  BANK("bank"),
  CA_BANK("ca_bank"),
  SRO_CREDIT("sro_credit"),
  US_BANK("us_bank"),
  VENMO("venmo"),
  VENMO_EMAIL("venmo_email"),
  VENMO_PHONE("venmo_phone");

  /**
   * Each string must stay unique, because lookup returns the first constant whose string is equal.
   */
  public final String serializedName;

  TsmEnumUserPayoutMethodMethod(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Gives the wire string, for example "us_bank" for US_BANK, wherever the enum is turned into
   * text.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPayoutMethodMethod jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPayoutMethodMethod fromSerializedName(String name) {
    // Matching is exact and case-sensitive. "venmo" and "venmo_email" are distinct entries, so
    // neither matches the other. A null or unmatched name returns null.
    for (TsmEnumUserPayoutMethodMethod value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
