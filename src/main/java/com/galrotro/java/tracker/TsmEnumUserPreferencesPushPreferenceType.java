package com.galrotro.java.tracker;

/**
 * <p>Allowed values:
 * 
 *   all
 *   event_reminder
 *   new_event
 */
public enum TsmEnumUserPreferencesPushPreferenceType {
  ALL("all"),
  EVENT_REMINDER("event_reminder"),
  NEW_EVENT("new_event");

  /**
   * Each string must stay unique, or fromSerializedName would resolve to the earliest declared
   * constant.
   */
  public final String serializedName;

  TsmEnumUserPreferencesPushPreferenceType(String serializedName) {
    this.serializedName = serializedName;
  }

  /**
   * Returns the wire form, for example "event_reminder" for EVENT_REMINDER.
   */
  @Override
  public String toString() {
    return serializedName;
  }

  /**
   * @return the serialized form of the provided java enum
   */
  public static String toSerializedName(TsmEnumUserPreferencesPushPreferenceType jenum) {
    // allow this function to be called when passed a null enum field
    if (jenum == null) {
      return null;
    }

    return jenum.serializedName;
  }

  /**
   * @return the java enum form of the provided serialized name
   */
  public static TsmEnumUserPreferencesPushPreferenceType fromSerializedName(String name) {
    // Exact-match scan. "all" is just another listed value here, not a wildcard, and a null or
    // unknown name returns null.
    for (TsmEnumUserPreferencesPushPreferenceType value : values()) {
      if (value.serializedName.equals(name)) {
        return value;
      }
    }
    return null;
  }
}
