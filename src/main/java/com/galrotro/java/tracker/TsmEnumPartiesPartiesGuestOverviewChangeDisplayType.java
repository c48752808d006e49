/*
 * Tracks whether the guest overview change screen appears fullscreen or as a modal. Each constant
 * maps to its lowercase string, with null-returning helpers in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesGuestOverviewChangeDisplayType {
  FULLSCREEN("fullscreen"),
  MODAL("modal");

  public final String serializedName;

  TsmEnumPartiesPartiesGuestOverviewChangeDisplayType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  /**
   * A null argument short-circuits to null before serializedName is read, which avoids a
   * NullPointerException.
   */
  public static String toSerializedName(TsmEnumPartiesPartiesGuestOverviewChangeDisplayType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  public static TsmEnumPartiesPartiesGuestOverviewChangeDisplayType fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesGuestOverviewChangeDisplayType enumValue : TsmEnumPartiesPartiesGuestOverviewChangeDisplayType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
