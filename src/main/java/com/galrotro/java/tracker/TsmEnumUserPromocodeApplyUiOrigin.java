package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   checkout
 *   register
 *   settings
 */
public enum TsmEnumUserPromocodeApplyUiOrigin {
  CHECKOUT("checkout"),
  REGISTER("register"),
  SETTINGS("settings");

  /**
   * Each string must stay unique, because lookup returns the first constant that is equal.
   */
  public final String serializedName;

  TsmEnumUserPromocodeApplyUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Text conversion yields the wire string, for example "checkout".
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPromocodeApplyUiOrigin jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPromocodeApplyUiOrigin fromSerializedName(String name) {
    // Exact, case-sensitive match against the three listed names. A null or unknown name yields
    // null.
    for (TsmEnumUserPromocodeApplyUiOrigin value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
