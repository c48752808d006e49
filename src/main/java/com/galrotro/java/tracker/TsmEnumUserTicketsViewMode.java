/*
 * Pairs the two view modes with capitalised serialized names, converting between constants and
 * strings with helpers that return null on null or unmatched input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsViewMode {

    CLASSIC("Classic"),
    COMPACT("Compact");

    public final String serializedName;

    TsmEnumUserTicketsViewMode(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsViewMode value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Case-sensitive: "Classic" returns CLASSIC, but "classic" or "CLASSIC" returns null.
     */
    public static TsmEnumUserTicketsViewMode fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsViewMode value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
