/*
 * Serializes the obstructed view choice as either "all" or "unobstructed_view" and parses those
 * strings back, returning null for null or any other input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingsObstructedViewChoice {
  ALL("all"),
  UNOBSTRUCTED_VIEW("unobstructed_view");
  public final String serializedName;

  TsmEnumEventListingsObstructedViewChoice(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingsObstructedViewChoice value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * Loops over values(), which returns a fresh array on each call.
   */
  public static TsmEnumEventListingsObstructedViewChoice fromSerializedName(String serializedName) {
    for (TsmEnumEventListingsObstructedViewChoice value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
