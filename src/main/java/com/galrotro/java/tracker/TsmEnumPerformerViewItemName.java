/*
 * Two-constant mapping between view-name constants and the strings "calendar_view" and
 * "list_view", converted in both directions.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPerformerViewItemName {
    CALENDAR_VIEW( "calendar_view"),
    LIST_VIEW( "list_view");

    public final String serializedName;

    TsmEnumPerformerViewItemName(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Passing null returns null, so an absent value stays absent after conversion.
     */
    public static String toSerializedName(TsmEnumPerformerViewItemName value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    /**
     * Anything other than those two exact strings, including null or "Calendar_View", comes back
     * as null.
     */
    public static TsmEnumPerformerViewItemName fromSerializedName(String text) {
        for (TsmEnumPerformerViewItemName value : TsmEnumPerformerViewItemName.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
