/*
 * Maps the same eight field constants and wire strings as TsmEnumUserIdInfoDataField, as its own
 * type, with conversion both ways.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserIdInfoEditDataField {
  EMAIL("email"),
  FIRST_NAME("first_name"),
  LAST_NAME("last_name"),
  MOBILE_PHONE("mobile_phone"),
  NAME("name"),
  PASSWORD("password"),
  PHOTO("photo"),
  USERNAME("username");

  public final String serializedName;

  private TsmEnumUserIdInfoEditDataField(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Returns the wire string, so code that prints the constant emits "mobile_phone" rather than
   * "MOBILE_PHONE".
   */
  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserIdInfoEditDataField value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * A string from a TsmEnumUserIdInfoDataField constant's serializedName resolves here to the
   * constant with the same wire string, since both enums list the same strings.
   */
  public static TsmEnumUserIdInfoEditDataField fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserIdInfoEditDataField value : TsmEnumUserIdInfoEditDataField.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
