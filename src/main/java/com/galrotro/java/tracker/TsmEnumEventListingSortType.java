/*
 * Serializes the three listing sort types to snake_case strings and parses them back. For any
 * non-null constant, toString yields the same string as toSerializedName.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingSortType {
  BEST_SEAT("best_seat"),
  DEAL_SCORE("deal_score"),
  PRICE("price");
  public final String serializedName;

  TsmEnumEventListingSortType(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingSortType value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * The input is not trimmed, so a string with surrounding spaces, such as " price", returns null.
   */
  public static TsmEnumEventListingSortType fromSerializedName(String serializedName) {
    for (TsmEnumEventListingSortType value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
