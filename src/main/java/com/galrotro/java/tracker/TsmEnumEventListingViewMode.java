/*
 * Maps three view mode constants, for all, some or none verified, to their serialized strings and
 * back. Each conversion reads only the serializedName field.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingViewMode {
  ALL_NFL_VERIFIED("all_nfl_verified"),
  NO_NFL_VERIFIED("no_nfl_verified"),
  SOME_NFL_VERIFIED("some_nfl_verified");
  public final String serializedName;

  TsmEnumEventListingViewMode(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingViewMode value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * Unmatched input returns null, so a caller that needs a constant must supply its own fallback.
   */
  public static TsmEnumEventListingViewMode fromSerializedName(String serializedName) {
    for (TsmEnumEventListingViewMode value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
