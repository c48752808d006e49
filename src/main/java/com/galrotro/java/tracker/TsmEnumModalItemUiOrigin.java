/*
 * Maps the UI origins a modal item can come from to their snake_case tracking strings. Conversion
 * in both directions tolerates null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumModalItemUiOrigin {
  BABBEL("babbel"),
  BROWSE("browse"),
  CHECKOUT("checkout"),
  LISTING_DETAILS("listing_details"),
  MY_TICKETS("my_tickets"),
  PERFORMER("performer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings");

  public final String serializedName;

  TsmEnumModalItemUiOrigin(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  /**
   * A null constant yields null rather than a NullPointerException, so optional fields can be
   * passed straight through; CHECKOUT yields "checkout".
   */
  public static String toSerializedName(TsmEnumModalItemUiOrigin enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  public static TsmEnumModalItemUiOrigin fromSerializedName(String serializedName) {
    for (TsmEnumModalItemUiOrigin enumValue : TsmEnumModalItemUiOrigin.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
