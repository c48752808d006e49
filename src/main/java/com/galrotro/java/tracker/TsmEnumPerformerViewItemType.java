/*
 * Wraps a single view-item type whose serialized string is "performer_calendar", with the same
 * two-way conversion helpers as the other enums here.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPerformerViewItemType {
    PERFORMER_CALENDAR( "performer_calendar");

    public final String serializedName;

    TsmEnumPerformerViewItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumPerformerViewItemType value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * With one constant the scan checks only "performer_calendar"; every other input, null
     * included, returns null.
     */
    public static TsmEnumPerformerViewItemType fromSerializedName(String text) {
        for (TsmEnumPerformerViewItemType value : TsmEnumPerformerViewItemType.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
