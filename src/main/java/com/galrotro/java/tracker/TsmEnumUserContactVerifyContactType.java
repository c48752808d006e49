/*
 * Pairs five contact types with snake_case wire strings and converts in both directions, returning
 * null for null input or for a string it does not know.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserContactVerifyContactType {
  ADDRESS("address"),
  BUSINESS_ADDRESS("business_address"),
  EMAIL("email"),
  MOBILE_PHONE("mobile_phone"),
  PERSONAL_INFORMATION("personal_information");

  public final String serializedName;

  private TsmEnumUserContactVerifyContactType(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Because this returns the wire string, anything that relies on toString, such as string
   * concatenation or String.valueOf, emits "business_address" rather than "BUSINESS_ADDRESS".
   */
  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserContactVerifyContactType value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * A null argument returns at once; any other string is checked against all five wire strings
   * before null comes back.
   */
  public static TsmEnumUserContactVerifyContactType fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserContactVerifyContactType value : TsmEnumUserContactVerifyContactType.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
