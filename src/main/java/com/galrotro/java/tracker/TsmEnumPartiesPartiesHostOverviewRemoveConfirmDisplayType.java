/*
 * Holds the fullscreen or modal display type of the host overview remove confirmation, pairing
 * each constant with its lowercase serialized name. It translates between the two forms and
 * returns null when nothing matches.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType {
  FULLSCREEN("fullscreen"),
  MODAL("modal");

  public final String serializedName;

  TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * For example, "modal" yields MODAL, while "Modal" yields null because equals is case-sensitive.
   */
  public static TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType enumValue : TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
