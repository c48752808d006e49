package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   public_sale
 */
public enum TsmEnumUserRecoupmentWarningUiOrigin {
  PUBLIC_SALE("public_sale");

  /**
   * Changing this string changes both what is emitted and what can be parsed back.
   */
  public final String serializedName;

  TsmEnumUserRecoupmentWarningUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Text conversion yields the wire string "public_sale".
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserRecoupmentWarningUiOrigin jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserRecoupmentWarningUiOrigin fromSerializedName(String name) {
    // Only "public_sale", matched exactly and case-sensitively, returns a constant. Any other
    // name, or null, gives null.
    for (TsmEnumUserRecoupmentWarningUiOrigin value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
