/*
 * Fullscreen or modal display type for the host overview cancel screen. Each constant carries the
 * string written to tracking events, and helpers convert in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesHostOverviewCancelDisplayType {
  FULLSCREEN("fullscreen"),
  MODAL("modal");

  public final String serializedName;

  TsmEnumPartiesPartiesHostOverviewCancelDisplayType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumPartiesPartiesHostOverviewCancelDisplayType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * "fullscreen" resolves to FULLSCREEN; callers must handle the null result for any other input.
   */
  public static TsmEnumPartiesPartiesHostOverviewCancelDisplayType fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesHostOverviewCancelDisplayType enumValue : TsmEnumPartiesPartiesHostOverviewCancelDisplayType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
