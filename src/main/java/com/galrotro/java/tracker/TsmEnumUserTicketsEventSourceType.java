/*
 * Identifies which events page an event came from, as one of two constants with lowercase
 * serialized names; the helpers convert either way and give null for null or unmatched input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsEventSourceType {

    /**
     * my past events page
     */
    AM_PAST_EVENTS("am_past_events"),
    /**
     * my upcoming events page
     */
    AM_UPCOMING_EVENTS("am_upcoming_events");

    /**
     * Public and final, set once per constant by the constructor and read directly by both static
     * helpers.
     */
    public final String serializedName;

    TsmEnumUserTicketsEventSourceType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsEventSourceType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    public static TsmEnumUserTicketsEventSourceType fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsEventSourceType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
