/*
 * Converts modal UI origins to and from their tracking strings. Each constant carries its string
 * in the public final field serializedName, which toString also returns.
 */
package com.galrotro.java.tracker;

public enum TsmEnumModalUiOrigin {
  BABBEL("babbel"),
  BROWSE("browse"),
  CHECKOUT("checkout"),
  LISTING_DETAILS("listing_details"),
  MY_TICKETS("my_tickets"),
  PERFORMER("performer"),
  PUBLIC_SALE("public_sale"),
  SETTINGS("settings");

  public final String serializedName;

  TsmEnumModalUiOrigin(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumModalUiOrigin enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * Linear lookup over eight constants: "public_sale" returns PUBLIC_SALE, and anything unmatched
   * returns null.
   */
  public static TsmEnumModalUiOrigin fromSerializedName(String serializedName) {
    for (TsmEnumModalUiOrigin enumValue : TsmEnumModalUiOrigin.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
