package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   confirm_email
 *   edit_email
 */
public enum TsmEnumUserPromptActivityType {
  CONFIRM_EMAIL("confirm_email"),
  EDIT_EMAIL("edit_email");

  /**
   * Changing this string changes what is emitted and what can be parsed back.
   */
  public final String serializedName;

  TsmEnumUserPromptActivityType(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Returns the wire string, so concatenation shows "confirm_email", not CONFIRM_EMAIL.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPromptActivityType jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPromptActivityType fromSerializedName(String name) {
    // Exact match on "confirm_email" or "edit_email". A null or any other string returns null.
    for (TsmEnumUserPromptActivityType value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
