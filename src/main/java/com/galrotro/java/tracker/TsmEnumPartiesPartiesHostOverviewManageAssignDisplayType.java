/*
 * Display type, fullscreen or modal, for the host overview's manage assign screen. Each constant
 * holds its serialized string, and the static helpers convert between string and constant. Both
 * return null when given null or an unknown value.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType {
  FULLSCREEN("fullscreen"),
  MODAL("modal");

  public final String serializedName;

  TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * The comparison uses equals, so matching is case-sensitive.
   */
  public static TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType enumValue : TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
