/*
 * Holds the same two fee strings as the fee choice enum, but as a distinct type. Strings decode
 * into whichever enum the caller asks for, and the two types cannot be mixed at compile time.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingFeeDefault {
  HIDE_FEES("hide_fees"),
  SHOW_FEES("show_fees");
  public final String serializedName;

  TsmEnumEventListingFeeDefault(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingFeeDefault value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * Returns the first constant whose string matches exactly. Because hide_fees and show_fees
   * differ, each string maps to exactly one constant.
   */
  public static TsmEnumEventListingFeeDefault fromSerializedName(String serializedName) {
    for (TsmEnumEventListingFeeDefault value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
