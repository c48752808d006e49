/*
 * Serializes the fullscreen or modal display type of the guest overview leave screen.
 * fromSerializedName scans values() to turn the string back into a constant.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType {
  FULLSCREEN("fullscreen"),
  MODAL("modal");

  public final String serializedName;

  TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * If the string names no constant, or is null, the loop ends without a match and the method
   * returns null.
   */
  public static TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType enumValue : TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
