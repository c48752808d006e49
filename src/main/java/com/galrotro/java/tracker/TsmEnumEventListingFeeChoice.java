/*
 * Converts the show and hide fee choice constants to and from their serialized strings. A null or
 * unrecognised string decodes to null instead of raising an exception.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingFeeChoice {
  HIDE_FEES("hide_fees"),
  SHOW_FEES("show_fees");
  public final String serializedName;

  TsmEnumEventListingFeeChoice(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  /**
   * Gives the same result as toString for a non-null value, but also accepts null.
   */
  public static String toSerializedName(TsmEnumEventListingFeeChoice value) {
    if (value == null) return null;
    return value.serializedName;
  }

  public static TsmEnumEventListingFeeChoice fromSerializedName(String serializedName) {
    for (TsmEnumEventListingFeeChoice value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
