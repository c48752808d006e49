/*
 * The host sell confirmation is shown as either a bottom sheet or a dialog, rather than fullscreen
 * or modal. Each constant stores its snake_case string, and the helpers convert both ways.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesHostSellConfirmDisplayType {
  BOTTOM_SHEET("bottom_sheet"),
  DIALOG("dialog");

  public final String serializedName;

  TsmEnumPartiesPartiesHostSellConfirmDisplayType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumPartiesPartiesHostSellConfirmDisplayType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * "bottom_sheet" resolves to BOTTOM_SHEET; "bottom-sheet" or null returns null.
   */
  public static TsmEnumPartiesPartiesHostSellConfirmDisplayType fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesHostSellConfirmDisplayType enumValue : TsmEnumPartiesPartiesHostSellConfirmDisplayType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
