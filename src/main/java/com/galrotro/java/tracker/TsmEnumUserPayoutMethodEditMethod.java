/*
 * Gives each of seven payout methods the string used when it is serialized, and the converters
 * translate between the constants and those strings.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserPayoutMethodEditMethod {
  BANK("bank"),
  CA_BANK("ca_bank"),
  SRO_CREDIT("sro_credit"),
  US_BANK("us_bank"),
  VENMO("venmo"),
  VENMO_EMAIL("venmo_email"),
  VENMO_PHONE("venmo_phone");

  public final String serializedName;

  TsmEnumUserPayoutMethodEditMethod(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditMethod enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Scans in declaration order: "venmo_phone" returns VENMO_PHONE on the seventh comparison, and
   * null or unknown input returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditMethod fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserPayoutMethodEditMethod e : TsmEnumUserPayoutMethodEditMethod.values()) {
      // Whole-string equality stops "venmo" from matching VENMO_EMAIL or VENMO_PHONE.
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
