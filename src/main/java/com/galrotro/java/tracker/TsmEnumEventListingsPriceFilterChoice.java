/*
 * Maps the manual and slider price filter choices to their lowercase strings and back. toString
 * returns the serialized string rather than the constant name.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingsPriceFilterChoice {
  MANUAL("manual"),
  SLIDER("slider");
  public final String serializedName;

  TsmEnumEventListingsPriceFilterChoice(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingsPriceFilterChoice value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * "Slider", with a capital S, returns null because the comparison is case-sensitive.
   */
  public static TsmEnumEventListingsPriceFilterChoice fromSerializedName(String serializedName) {
    for (TsmEnumEventListingsPriceFilterChoice value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
