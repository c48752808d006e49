/*
 * Carries the hide and show fee strings as a separate enum for listings and converts in each
 * direction, returning null for missing or unmatched values.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingsFeeChoice {
  HIDE_FEES("hide_fees"),
  SHOW_FEES("show_fees");
  public final String serializedName;

  TsmEnumEventListingsFeeChoice(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingsFeeChoice value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * Matching uses String.equals, so case and whitespace must agree exactly.
   */
  public static TsmEnumEventListingsFeeChoice fromSerializedName(String serializedName) {
    for (TsmEnumEventListingsFeeChoice value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
