/*
 * Maps six origin constants to snake_case wire strings and converts between the two forms, with
 * null passed through both ways.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserHelpContactUiOrigin {
  ACCOUNT_SETTINGS("account_settings"),
  CHECKOUT("checkout"),
  EVENT_TICKETS("event_tickets"),
  /**
   * Its wire string differs from EVENT_TICKETS only by the suffix; the lookup matches whole
   * strings, so the two never collide.
   */
  EVENT_TICKETS_HELP_PILL("event_tickets_help_pill"),
  MY_TICKETS("my_tickets"),
  SELL_TICKETS("sell_tickets");

  public final String serializedName;

  private TsmEnumUserHelpContactUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserHelpContactUiOrigin value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * TsmEnumUserHelpUiOrigin uses the same six wire strings, but the two are separate types, so to
   * convert a constant of one into the other, pass its wire string through this method.
   */
  public static TsmEnumUserHelpContactUiOrigin fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserHelpContactUiOrigin value : TsmEnumUserHelpContactUiOrigin.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
