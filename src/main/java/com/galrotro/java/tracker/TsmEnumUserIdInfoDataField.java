/*
 * Pairs eight data field constants with snake_case wire strings and converts between the two
 * forms, with null passed through.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserIdInfoDataField {
  EMAIL("email"),
  FIRST_NAME("first_name"),
  LAST_NAME("last_name"),
  MOBILE_PHONE("mobile_phone"),
  /**
   * NAME and FIRST_NAME are distinct: lookup compares whole strings, so "name" gives NAME and
   * "first_name" gives FIRST_NAME.
   */
  NAME("name"),
  PASSWORD("password"),
  PHOTO("photo"),
  USERNAME("username");

  public final String serializedName;

  private TsmEnumUserIdInfoDataField(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserIdInfoDataField value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Returns null for null and for any string outside the eight, such as "Email" or "phone".
   */
  public static TsmEnumUserIdInfoDataField fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserIdInfoDataField value : TsmEnumUserIdInfoDataField.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
