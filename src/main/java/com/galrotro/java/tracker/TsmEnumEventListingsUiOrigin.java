/*
 * Maps thirteen listings UI origin constants to their serialized strings and back. Each constant's
 * string is fixed by its constructor argument, and all three conversion methods read only that
 * field, so callers can move between constant, string and null with no further lookup.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingsUiOrigin {
  ACCESS_CODE_MODAL("access_code_modal"),
  BEST_AVAILABLE_FORM("best_available_form"),
  COLLECTIONS_BAR("collections_bar"),
  EVENT_INFO_MODAL("event_info_modal"),
  EVENT_LISTINGS_HEADER("event_listings_header"),
  FILTER_SORT_MODAL("filter_sort_modal"),
  HORIZONTAL_LIST("horizontal_list"),
  LISTING_DETAILS("listing_details"),
  PAGE_LOAD("page_load"),
  PRESALE_DETAILS("presale_details"),
  PRESALES_LIST("presales_list"),
  SETTINGS("settings"),
  /**
   * Every string in this list is distinct, so each one decodes to a single constant.
   */
  VERTICAL_LIST("vertical_list");
  public final String serializedName;

  TsmEnumEventListingsUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingsUiOrigin value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * "listing_detail" returns null here, because this enum stores "listing_details".
   */
  public static TsmEnumEventListingsUiOrigin fromSerializedName(String serializedName) {
    for (TsmEnumEventListingsUiOrigin value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
