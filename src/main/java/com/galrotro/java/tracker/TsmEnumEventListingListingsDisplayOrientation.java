/*
 * Lists four listing display orientation constants, two of them map-based, each with its
 * serialized string. Conversion in either direction goes through the final serializedName field,
 * which the constructor sets once.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingListingsDisplayOrientation {
  HORIZONTAL("horizontal"),
  MAP_PRICE_MARKER("map_price_marker"),
  MAP_SEAT_CIRCLE("map_seat_circle"),
  VERTICAL("vertical");
  public final String serializedName;

  TsmEnumEventListingListingsDisplayOrientation(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingListingsDisplayOrientation value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * Each call scans all constants in declaration order, so if a new constant repeated an existing
   * string, decoding could never reach the later one.
   */
  public static TsmEnumEventListingListingsDisplayOrientation fromSerializedName(String serializedName) {
    for (TsmEnumEventListingListingsDisplayOrientation value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
