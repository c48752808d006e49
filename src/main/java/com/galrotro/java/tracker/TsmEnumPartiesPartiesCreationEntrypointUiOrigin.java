/*
 * Names the entry points from which party creation can start, each with the snake_case string sent
 * in tracking. The conversion helpers return null for a null constant or an unknown string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPartiesPartiesCreationEntrypointUiOrigin {
  EVENT_TICKETS("event_tickets"),
  ORDER_CONFIRMATION("order_confirmation"),
  SEND_TICKETS("send_tickets");

  public final String serializedName;

  TsmEnumPartiesPartiesCreationEntrypointUiOrigin(String serializedName) { this.serializedName = serializedName; }

  public String toString() { return this.serializedName; }

  public static String toSerializedName(TsmEnumPartiesPartiesCreationEntrypointUiOrigin enumValue) { return enumValue == null ? null : enumValue.serializedName; }

  /**
   * "order_confirmation" resolves to ORDER_CONFIRMATION. The same name in a different case does
   * not match and yields null.
   */
  public static TsmEnumPartiesPartiesCreationEntrypointUiOrigin fromSerializedName(String serializedName) {
    for (TsmEnumPartiesPartiesCreationEntrypointUiOrigin enumValue : TsmEnumPartiesPartiesCreationEntrypointUiOrigin.values()) {
      if (enumValue.serializedName.equals(serializedName)) {
        return enumValue;
      }
    }
    return null;
  }
}
