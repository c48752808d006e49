/*
 * Fullscreen or modal display type for the reserve step of party creation. The constant's
 * serializedName is the string written out, and fromSerializedName reads it back.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesCreationReserveDisplayType {
  FULLSCREEN("fullscreen"),
  MODAL("modal");

  public final String serializedName;

  TsmEnumPartiesPartiesCreationReserveDisplayType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumPartiesPartiesCreationReserveDisplayType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * The comparison is exact and case-sensitive, so "modal" gives MODAL while "MODAL" or null gives
   * null.
   */
  public static TsmEnumPartiesPartiesCreationReserveDisplayType fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesCreationReserveDisplayType enumValue : TsmEnumPartiesPartiesCreationReserveDisplayType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
