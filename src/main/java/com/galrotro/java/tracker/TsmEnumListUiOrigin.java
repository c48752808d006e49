/*
 * Maps each list UI origin constant to the lowercase snake_case string used for tracking, and back
 * again. Conversion in either direction returns null rather than throwing when the input is null
 * or matches nothing.
 */
package com.galrotro.java.tracker;

public enum TsmEnumListUiOrigin {
  BROWSE("browse"),
  BROWSE_SEARCH("browse_search"),
  BROWSE_SEARCH_DEFAULT_SUGGESTION("browse_search_default_suggestion"),
  HOME("home"),
  LIST("list"),
  MY_TICKETS("my_tickets"),
  NOTIFICATION("notification"),
  PERFORMER("performer"),
  PROMOCODE_LANDING_PAGE("promocode_landing_page"),
  TAB_SEARCH("tab_search");

  public final String serializedName;

  TsmEnumListUiOrigin(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumListUiOrigin enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * Scans values() in declaration order and compares exactly and case-sensitively. "browse_search"
   * gives BROWSE_SEARCH, while "BROWSE_SEARCH" or null gives null.
   */
  public static TsmEnumListUiOrigin fromSerializedName(String serializedName) {
    for (TsmEnumListUiOrigin enumValue : TsmEnumListUiOrigin.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
