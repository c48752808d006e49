/*
 * Pairs account types with wire strings; its two static helpers look up the constant for a wire
 * string and the wire string for a constant, and both accept and return null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAuthAccountType {
  EMAIL("email"),
  FACEBOOK("facebook"),
  LEGACY_UNKNOWN("legacy_unknown");

  public final String serializedName;

  private TsmEnumUserAuthAccountType(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserAuthAccountType value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Unlike valueOf, which wants "EMAIL" and throws on a miss, this lookup wants "email" and
   * returns null on a miss, so callers must handle that null.
   */
  public static TsmEnumUserAuthAccountType fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserAuthAccountType value : TsmEnumUserAuthAccountType.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
