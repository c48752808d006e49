package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   add
 *   update
 */
public enum TsmEnumUserPayoutMethodEditType {
  ADD("add"),
  UPDATE("update");

  /**
   * This is the value sent over the wire. Renaming a constant is harmless, but changing this
   * string changes what is emitted and parsed.
   */
  public final String serializedName;

  TsmEnumUserPayoutMethodEditType(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Returns the wire string instead of the constant name, so string concatenation gives "add", not
   * "ADD".
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPayoutMethodEditType jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPayoutMethodEditType fromSerializedName(String name) {
    // Exact, case-sensitive match on the wire string. A null or unknown name returns null rather
    // than throwing, so callers must check the result.
    for (TsmEnumUserPayoutMethodEditType value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
