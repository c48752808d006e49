/*
 * Pairs each list-view UI origin with its snake_case tracking string and converts both ways. A
 * null constant or an unrecognized string yields null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumListViewUiOrigin {
  BROWSE("browse"),
  BROWSE_SEARCH("browse_search"),
  BROWSE_SEARCH_DEFAULT_SUGGESTION("browse_search_default_suggestion"),
  HOME("home"),
  LIST("list"),
  MY_TICKETS("my_tickets"),
  NOTIFICATION("notification"),
  PERFORMER("performer"),
  TAB_SEARCH("tab_search");

  public final String serializedName;

  TsmEnumListViewUiOrigin(String serializedName) { this.serializedName = serializedName; }

  /**
   * Returning the wire string means concatenation and logging show "tab_search" instead of
   * TAB_SEARCH. valueOf still expects the constant name, not this string.
   */
  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumListViewUiOrigin enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  public static TsmEnumListViewUiOrigin fromSerializedName(String serializedName) {
    for (TsmEnumListViewUiOrigin enumValue : TsmEnumListViewUiOrigin.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
