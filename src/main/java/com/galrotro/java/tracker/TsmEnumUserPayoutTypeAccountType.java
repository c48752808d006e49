package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   business
 *   individual
 */
public enum TsmEnumUserPayoutTypeAccountType {
  BUSINESS("business"),
  INDIVIDUAL("individual");

  /**
   * Changing this string changes the emitted value and breaks parsing of values already produced.
   */
  public final String serializedName;

  TsmEnumUserPayoutTypeAccountType(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Returns "business" or "individual", so concatenated text matches what fromSerializedName
   * accepts.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPayoutTypeAccountType jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPayoutTypeAccountType fromSerializedName(String name) {
    // Exact, case-sensitive comparison. "Business", null or any other unlisted string yields null
    // instead of an exception.
    for (TsmEnumUserPayoutTypeAccountType value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
