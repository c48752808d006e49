/*
 * Display type for the host overview remove screen, fullscreen or modal, with the wire string
 * stored on each constant. Null-safe helpers convert it to a string and back.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesHostOverviewRemoveDisplayType {
  FULLSCREEN("fullscreen"),
  MODAL("modal");

  public final String serializedName;

  TsmEnumPartiesPartiesHostOverviewRemoveDisplayType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  /**
   * A null constant returns null instead of throwing, so an unset display type can be passed
   * through unchanged.
   */
  public static String toSerializedName(TsmEnumPartiesPartiesHostOverviewRemoveDisplayType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  public static TsmEnumPartiesPartiesHostOverviewRemoveDisplayType fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesHostOverviewRemoveDisplayType enumValue : TsmEnumPartiesPartiesHostOverviewRemoveDisplayType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
