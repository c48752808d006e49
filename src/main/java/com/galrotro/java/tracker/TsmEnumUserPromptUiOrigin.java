package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   account_manager
 *   app_foreground
 *   browse
 *   checkout
 *   event
 *   event_tickets
 *   homepage
 *   horizontal_list
 *   initial_onboarding
 *   location_search
 *   login
 *   modal
 *   my_tickets
 *   nav_bar_dropdown
 *   post_purchase
 *   referral_invites
 *   settings
 *   vertical_list
 */
public enum TsmEnumUserPromptUiOrigin {
  /**
   * Constant names mirror their wire strings in upper case. Adding a value means adding both, with
   * no other registration step shown here.
   */
  ACCOUNT_MANAGER("account_manager"),
  APP_FOREGROUND("app_foreground"),
  BROWSE("browse"),
  CHECKOUT("checkout"),
  EVENT("event"),
  EVENT_TICKETS("event_tickets"),
  HOMEPAGE("homepage"),
  HORIZONTAL_LIST("horizontal_list"),
  INITIAL_ONBOARDING("initial_onboarding"),
  LOCATION_SEARCH("location_search"),
  LOGIN("login"),
  MODAL("modal"),
  MY_TICKETS("my_tickets"),
  NAV_BAR_DROPDOWN("nav_bar_dropdown"),
  POST_PURCHASE("post_purchase"),
  REFERRAL_INVITES("referral_invites"),
  SETTINGS("settings"),
  VERTICAL_LIST("vertical_list");

  /**
   * Each string must stay unique, or the lookup below would always resolve a shared string to the
   * first constant declared.
   */
  public final String serializedName;

  TsmEnumUserPromptUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Returns the wire form, for example "nav_bar_dropdown", not the constant name.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPromptUiOrigin jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPromptUiOrigin fromSerializedName(String name) {
    // Scans all eighteen constants with an exact, case-sensitive comparison. A null or unlisted
    // name returns null rather than throwing.
    for (TsmEnumUserPromptUiOrigin value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
