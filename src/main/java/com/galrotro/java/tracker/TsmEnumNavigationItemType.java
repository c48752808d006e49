/*
 * Enumerates navigation item types with the lowercase strings written to tracking events. It also
 * resolves those strings back to constants, returning null when there is no match.
 */
package com.galrotro.java.tracker;

public enum TsmEnumNavigationItemType {
  ACCOUNT_SETTINGS("account_settings"),
  BROWSE("browse"),
  MY_TICKETS("my_tickets"),
  SEARCH("search"),
  TRACKING("tracking");

  public final String serializedName;

  TsmEnumNavigationItemType(String serializedName) { this.serializedName = serializedName; }

  /**
   * Overridden so that printing a value yields its wire form, for example "account_settings" for
   * ACCOUNT_SETTINGS.
   */
  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumNavigationItemType enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  public static TsmEnumNavigationItemType fromSerializedName(String serializedName) {
    for (TsmEnumNavigationItemType enumValue : TsmEnumNavigationItemType.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
