/*
 * Lists five checkout UI origin constants with their serialized strings and converts between
 * constant and string in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingCheckoutUiOrigin {
  CHECKOUT("checkout"),
  EVENT_PAGE("event_page"),
  HBA_MODAL("hba_modal"),
  LISTING_DETAIL("listing_detail"),
  MAP("map");
  public final String serializedName;

  TsmEnumEventListingCheckoutUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  /**
   * Null passes straight through, so an optional field can be serialized without a separate check.
   */
  public static String toSerializedName(TsmEnumEventListingCheckoutUiOrigin value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * A null argument also yields null, because equals(null) is false for every constant.
   */
  public static TsmEnumEventListingCheckoutUiOrigin fromSerializedName(String serializedName) {
    for (TsmEnumEventListingCheckoutUiOrigin value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
