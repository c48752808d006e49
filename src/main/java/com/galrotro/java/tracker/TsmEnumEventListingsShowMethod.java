/*
 * Lists seven show method constants for listings, each with the snake_case string used when
 * serializing, and converts between constant and string. toString returns that string, so it
 * appears directly in concatenated output.
 */
package com.galrotro.java.tracker;

public enum TsmEnumEventListingsShowMethod {
  AUTO_REFRESH("auto_refresh"),
  BOTTOMSHEET_EXPAND("bottomsheet_expand"),
  COLLECTIONS_BAR("collections_bar"),
  FILTER_MODAL("filter_modal"),
  MAP_INTERACTION("map_interaction"),
  MAP_MODE_BUTTON("map_mode_button"),
  PAGE_LOAD("page_load");
  public final String serializedName;

  TsmEnumEventListingsShowMethod(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return this.serializedName;
  }

  public static String toSerializedName(TsmEnumEventListingsShowMethod value) {
    if (value == null) return null;
    return value.serializedName;
  }

  /**
   * "collections_bar" and "page_load" also appear in other enums, but decoding here yields only
   * this enum's constants.
   */
  public static TsmEnumEventListingsShowMethod fromSerializedName(String serializedName) {
    for (TsmEnumEventListingsShowMethod value : values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
