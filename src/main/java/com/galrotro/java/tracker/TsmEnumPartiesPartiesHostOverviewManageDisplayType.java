/*
 * Serialized fullscreen or modal display type for the host overview manage screen. It becomes a
 * string through serializedName and is read back by scanning the two constants.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesHostOverviewManageDisplayType {
  FULLSCREEN("fullscreen"),
  MODAL("modal");

  public final String serializedName;

  TsmEnumPartiesPartiesHostOverviewManageDisplayType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumPartiesPartiesHostOverviewManageDisplayType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * With two constants the scan checks at most two strings; unmatched input, null included,
   * returns null.
   */
  public static TsmEnumPartiesPartiesHostOverviewManageDisplayType fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesHostOverviewManageDisplayType enumValue : TsmEnumPartiesPartiesHostOverviewManageDisplayType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
