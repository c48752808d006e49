/*
 * Maps thirteen origin constants to snake_case wire strings and provides lookup in both
 * directions, with null mapped to null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserEventUiOrigin {
  BROWSE("browse"),
  CATEGORY("category"),
  EVENT("event"),
  EVENT_INFO("event_info"),
  HOME("home"),
  HOME_SIDEBAR("home_sidebar"),
  LIST("list"),
  MY_TICKETS_TICKET("my_tickets_ticket"),
  NOTIFICATION("notification"),
  PERFORMER("performer"),
  PROMOCODE_LANDING_PAGE("promocode_landing_page"),
  TRACKING("tracking"),
  VENUE("venue");

  /**
   * Read directly by both static helpers and by toString, so each constant's wire string must be
   * unique for fromSerializedName to find every constant.
   */
  public final String serializedName;

  private TsmEnumUserEventUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserEventUiOrigin value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * "event" returns EVENT and "event_info" returns EVENT_INFO, since equals compares whole
   * strings; an unknown string such as "events" returns null.
   */
  public static TsmEnumUserEventUiOrigin fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserEventUiOrigin value : TsmEnumUserEventUiOrigin.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
