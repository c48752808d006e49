package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   public_sale
 */
public enum TsmEnumUserRecoupmentUiOrigin {
  PUBLIC_SALE("public_sale");

  /**
   * Changing this string changes the emitted value and breaks parsing of values already produced.
   */
  public final String serializedName;

  TsmEnumUserRecoupmentUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Renders as "public_sale" rather than PUBLIC_SALE.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserRecoupmentUiOrigin jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserRecoupmentUiOrigin fromSerializedName(String name) {
    // With one constant, only the exact string "public_sale" parses. Every other input, null
    // included, returns null.
    for (TsmEnumUserRecoupmentUiOrigin value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
