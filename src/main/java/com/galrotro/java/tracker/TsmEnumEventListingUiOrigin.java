/*
 * Holds the same five UI origin strings as the checkout UI origin enum, in a type of its own. It
 * converts between constants and strings and returns null for null or unknown input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingUiOrigin {
  CHECKOUT("checkout"),
  EVENT_PAGE("event_page"),
  HBA_MODAL("hba_modal"),
  LISTING_DETAIL("listing_detail"),
  MAP("map");
  public final String serializedName;

  TsmEnumEventListingUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  /**
   * Null maps to null instead of throwing.
   */
  public static String toSerializedName(TsmEnumEventListingUiOrigin value) {
    if (value == null) return null;
    return value.serializedName;
  }

  public static TsmEnumEventListingUiOrigin fromSerializedName(String serializedName) {
    for (TsmEnumEventListingUiOrigin value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
