/*
 * Maps five listing inventory type constants to lowercase serialized strings and back. toString
 * returns the serialized string, so logging or concatenation shows that value.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingInventoryType {
  AISLE("aisle"),
  BUNDLE("bundle"),
  DEFAULT("default"),
  PACKAGE("package"),
  PRIME("prime");
  public final String serializedName;

  TsmEnumEventListingInventoryType(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingInventoryType value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * Because DEFAULT's string is "default", decoding "default" returns that constant, not null.
   * Null is returned only when nothing matches.
   */
  public static TsmEnumEventListingInventoryType fromSerializedName(String serializedName) {
    for (TsmEnumEventListingInventoryType value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
