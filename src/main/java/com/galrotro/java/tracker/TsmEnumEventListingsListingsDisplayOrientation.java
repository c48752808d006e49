/*
 * Limits the listings display orientation to the horizontal and vertical strings, unlike the
 * listing orientation enum, and converts between constants and strings in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingsListingsDisplayOrientation {
  HORIZONTAL("horizontal"),
  VERTICAL("vertical");
  public final String serializedName;

  TsmEnumEventListingsListingsDisplayOrientation(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingsListingsDisplayOrientation value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * For example, "map_price_marker" is valid for the other orientation enum but returns null here.
   */
  public static TsmEnumEventListingsListingsDisplayOrientation fromSerializedName(String serializedName) {
    for (TsmEnumEventListingsListingsDisplayOrientation value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
