/*
 * Maps six origin constants to snake_case wire strings and converts both ways, mirroring
 * TsmEnumUserHelpContactUiOrigin constant for constant.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserHelpUiOrigin {
  ACCOUNT_SETTINGS("account_settings"),
  CHECKOUT("checkout"),
  EVENT_TICKETS("event_tickets"),
  EVENT_TICKETS_HELP_PILL("event_tickets_help_pill"),
  MY_TICKETS("my_tickets"),
  SELL_TICKETS("sell_tickets");

  /**
   * Read by toString and both static helpers; changing a value changes what is emitted and what
   * fromSerializedName accepts.
   */
  public final String serializedName;

  private TsmEnumUserHelpUiOrigin(String serializedName) {
    this.serializedName = serializedName;
  }

  @Override
  public String toString() {
    return serializedName;
  }

  public static String toSerializedName(TsmEnumUserHelpUiOrigin value) {
    return value == null ? null : value.serializedName;
  }

  /**
   * Compares the argument against each of the six wire strings and returns the first exact match,
   * or null.
   */
  public static TsmEnumUserHelpUiOrigin fromSerializedName(String serializedName) {
    if (serializedName == null) return null;
    for (TsmEnumUserHelpUiOrigin value : TsmEnumUserHelpUiOrigin.values()) {
      if (value.serializedName.equals(serializedName)) {
        return value;
      }
    }
    return null;
  }
}
