/*
 * Distinguishes the two views a screenshot can be taken in, mapping each to the string used when
 * it is serialized, with converters that return null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsScreenshotViewType {

    EVENT_TICKETS("event_tickets"),
    FULL_SCREEN_TICKETS("full_screen_tickets");

    public final String serializedName;

    TsmEnumUserTicketsScreenshotViewType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Returns the serialized name, not the constant name.
     */
    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsScreenshotViewType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Exact, case-sensitive comparison: "full_screen_tickets" gives FULL_SCREEN_TICKETS and
     * anything else gives null.
     */
    public static TsmEnumUserTicketsScreenshotViewType fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsScreenshotViewType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
