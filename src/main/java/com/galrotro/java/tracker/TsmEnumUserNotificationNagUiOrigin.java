/*
 * Binds fourteen UI origins for a notification nag to their serialized strings. toString emits
 * that string, and fromSerializedName reverses it by scanning the constants.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserNotificationNagUiOrigin {
  APP_FOREGROUND("app_foreground"),
  BROWSE("browse"),
  CONTEXTUAL_PUSH_PROMPT("contextual_push_prompt"),
  EVENT_TICKETS("event_tickets"),
  LOGIN("login"),
  MY_TICKETS("my_tickets"),
  MY_TICKETS_PROMPT("my_tickets_prompt"),
  ONBOARDING("onboarding"),
  PERFORMER("performer"),
  POST_PURCHASE("post_purchase"),
  SEARCH("search"),
  SETTINGS("settings"),
  SIGNUP("signup"),
  TRACKING("tracking");

  /**
   * The fourteen strings are distinct, so the first match the lookup finds is also the only one.
   */
  public final String serializedName;

  TsmEnumUserNotificationNagUiOrigin(final String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(final com.galrotro.java.tracker.TsmEnumUserNotificationNagUiOrigin enumValue) {
    if (enumValue == null) {
      return null;
    }
    return enumValue.serializedName;
  }

  /**
   * Compares whole strings, so "my_tickets" returns MY_TICKETS and never MY_TICKETS_PROMPT despite
   * the shared prefix. A lookup costs at most fourteen comparisons, and no match returns null.
   */
  public static com.galrotro.java.tracker.TsmEnumUserNotificationNagUiOrigin fromSerializedName(final String serializedStr) {
    for (final com.galrotro.java.tracker.TsmEnumUserNotificationNagUiOrigin e : TsmEnumUserNotificationNagUiOrigin.values()) {
      if (e.serializedName.equals(serializedStr)) {
        return e;
      }
    }
    return null;
  }
}
