/*
 * Maps seventeen origin constants to snake_case wire strings and provides static helpers that turn
 * a constant into its string and a string back into its constant.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAuthUiOrigin {
  BROWSE("browse"),
  CATEGORY("category"),
  CHECKOUT("checkout"),
  CHECKOUT_PROMOCODE("checkout_promocode"),
  DRAWER("drawer"),
  EVENT("event"),
  HOME("home"),
  HOME_SIDEBAR("home_sidebar"),
  LIST("list"),
  MY_TICKETS("my_tickets"),
  NAV_BAR_BUTTON("nav_bar_button"),
  ONBOARDING("onboarding"),
  PERFORMER("performer"),
  SETTINGS("settings"),
  SETTINGS_PROMOCODE("settings_promocode"),
  TRACKING("tracking"),
  VENUE("venue");

  /**
   * Set once by the private constructor; a new constant needs its own distinct string, because the
   * lookup returns the first match in declaration order.
   */
  public final String serializedName;

  private TsmEnumUserAuthUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserAuthUiOrigin value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Compares whole strings only: "checkout" returns CHECKOUT, not CHECKOUT_PROMOCODE, and
   * "checkout_promo" returns null. "venue", declared last, takes all 17 comparisons.
   */
  public static TsmEnumUserAuthUiOrigin fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserAuthUiOrigin value : TsmEnumUserAuthUiOrigin.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
