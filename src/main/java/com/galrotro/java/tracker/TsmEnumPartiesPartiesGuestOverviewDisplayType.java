/*
 * Display type of the guest overview, fullscreen or modal, each stored with its serialized string.
 * The conversion helpers map both ways and signal a missing match with null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesGuestOverviewDisplayType {
  FULLSCREEN("fullscreen"),
  MODAL("modal");

  public final String serializedName;

  TsmEnumPartiesPartiesGuestOverviewDisplayType(String serializedName) { this.serializedName = serializedName; }

  /**
   * Formatting a constant as a string therefore produces "fullscreen" or "modal" rather than the
   * uppercase name.
   */
  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumPartiesPartiesGuestOverviewDisplayType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  public static TsmEnumPartiesPartiesGuestOverviewDisplayType fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesGuestOverviewDisplayType enumValue : TsmEnumPartiesPartiesGuestOverviewDisplayType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
