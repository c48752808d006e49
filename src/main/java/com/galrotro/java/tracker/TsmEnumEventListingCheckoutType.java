/*
 * Holds the two checkout type constants with their serialized strings. toString returns that
 * string, so concatenation or String.valueOf emit the serialized form while name() still gives the
 * constant name.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingCheckoutType {
  APPLE_PAY("apple_pay"),
  CHECKOUT("checkout");
  public final String serializedName;

  TsmEnumEventListingCheckoutType(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingCheckoutType value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * Scans values() linearly, making one comparison per constant before falling through to null.
   */
  public static TsmEnumEventListingCheckoutType fromSerializedName(String serializedName) {
    for (TsmEnumEventListingCheckoutType value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
