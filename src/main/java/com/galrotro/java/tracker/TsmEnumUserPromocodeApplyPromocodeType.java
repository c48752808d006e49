package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   discount
 */
public enum TsmEnumUserPromocodeApplyPromocodeType {
  DISCOUNT("discount");

  /**
   * Changing this string changes what is emitted and breaks parsing of values already produced.
   */
  public final String serializedName;

  TsmEnumUserPromocodeApplyPromocodeType(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Returns "discount" rather than DISCOUNT when the constant is turned into text.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPromocodeApplyPromocodeType jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPromocodeApplyPromocodeType fromSerializedName(String name) {
    // With a single constant, only the exact string "discount" parses. Every other input, null
    // included, returns null.
    for (TsmEnumUserPromocodeApplyPromocodeType value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
