/*
 * Pairs two contact types, EMAIL and MOBILE_PHONE, with the wire strings "email" and
 * "mobile_phone"; the static helpers translate between the two and let null through.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserContactVerificationResendContactType {
  EMAIL("email"),
  MOBILE_PHONE("mobile_phone");

  public final String serializedName;

  private TsmEnumUserContactVerificationResendContactType(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * Returns null for a null argument instead of throwing, so an absent value stays absent in
   * serialized form.
   */
  public static String toSerializedName(TsmEnumUserContactVerificationResendContactType value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * "mobile_phone" gives MOBILE_PHONE; "mobile phone" and "MOBILE_PHONE" both give null.
   */
  public static TsmEnumUserContactVerificationResendContactType fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserContactVerificationResendContactType value : TsmEnumUserContactVerificationResendContactType.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
