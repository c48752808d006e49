package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   unpaid
 */
public enum TsmEnumUserReferReferralType {
  UNPAID("unpaid");

  /**
   * Changing this string changes the emitted value and breaks parsing of values already produced.
   */
  public final String serializedName;

  TsmEnumUserReferReferralType(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Renders as "unpaid", not UNPAID.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserReferReferralType jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserReferReferralType fromSerializedName(String name) {
    // Only the exact string "unpaid" parses. Every other input, null included, returns null, so
    // callers must check.
    for (TsmEnumUserReferReferralType value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
