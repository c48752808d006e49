/*
 * Encodes whether the host overview is shown fullscreen or as a modal. Output uses the
 * serializedName field, and input is resolved by looking up that string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesHostOverviewDisplayType {
  FULLSCREEN("fullscreen"),
  MODAL("modal");

  public final String serializedName;

  TsmEnumPartiesPartiesHostOverviewDisplayType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  /**
   * Null in gives null out; otherwise the result is the constant's fixed lowercase string.
   */
  public static String toSerializedName(TsmEnumPartiesPartiesHostOverviewDisplayType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  public static TsmEnumPartiesPartiesHostOverviewDisplayType fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesHostOverviewDisplayType enumValue : TsmEnumPartiesPartiesHostOverviewDisplayType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
