/*
 * Maps the two fee breakdown UI origin constants to their serialized strings and back. The string
 * in serializedName is the only value any of the three conversion methods reads.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingFeeBreakdownUiOrigin {
  LISTING_DETAILS("listing_details"),
  VERTICAL_LIST("vertical_list");
  public final String serializedName;

  TsmEnumEventListingFeeBreakdownUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingFeeBreakdownUiOrigin value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * Input such as "listing_detail", without the trailing s, matches nothing and returns null, so
   * callers must handle a missing result.
   */
  public static TsmEnumEventListingFeeBreakdownUiOrigin fromSerializedName(String serializedName) {
    for (TsmEnumEventListingFeeBreakdownUiOrigin value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
