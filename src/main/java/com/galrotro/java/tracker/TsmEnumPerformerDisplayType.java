/*
 * Pairs each display type constant with its underscored string: toString and toSerializedName give
 * that string, and fromSerializedName recovers the constant from it.
 */
package com.galrotro.java.tracker;

public enum TsmEnumPerformerDisplayType {
    CALENDAR_VIEW( "calendar_view"),
    LIST_VIEW( "list_view"),
    LIST_VIEW_CONCERTS( "list_view_concerts"),
    PLAYOFFS( "playoffs");

    public final String serializedName;

    TsmEnumPerformerDisplayType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Returns the serialized string rather than the constant name, so printing LIST_VIEW_CONCERTS
     * shows "list_view_concerts"; valueOf still expects the upper-case name.
     */
    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumPerformerDisplayType value) {
        if (value == null) {
            return null;
        }
        return value.serializedName;
    }

    public static TsmEnumPerformerDisplayType fromSerializedName(String text) {
        for (TsmEnumPerformerDisplayType value : TsmEnumPerformerDisplayType.values()) {
            if (value.serializedName.equals(text)) {
                return value;
            }
        }
        return null;
    }
}
