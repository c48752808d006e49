/*
 * Pairs the two ticket group view modes with capitalised serialized names, unlike the lowercase
 * names used by the other enums in this package.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsTicketGroupViewMode {

    CLASSIC("Classic"),
    COMPACT("Compact");

    public final String serializedName;

    TsmEnumUserTicketsTicketGroupViewMode(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Returns "Classic" or "Compact", the serialized form, not the constant name.
     */
    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsTicketGroupViewMode value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Matching is case-sensitive, so "Compact" returns COMPACT while "compact" or null returns
     * null.
     */
    public static TsmEnumUserTicketsTicketGroupViewMode fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsTicketGroupViewMode value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
