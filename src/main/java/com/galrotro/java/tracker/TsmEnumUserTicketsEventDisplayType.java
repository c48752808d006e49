/*
 * Enumerates the ways an event's tickets can be displayed and maps each to its lowercase
 * serialized name. The static helpers translate between constant and string, returning null rather
 * than throwing when given null or an unrecognised name.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsEventDisplayType {

    BARCODE("barcode"),
    DOE_TAKEOVER("doe_takeover"),
    /**
     * ((CLIENT only))
     */
    MLB_DIRECT_CONNECT("mlb_direct_connect"),
    /**
     * ((CLIENT only))
     */
    PDF("pdf"),
    PENDING("pending"),
    /**
     * ((CLIENT only))
     */
    PLACEHOLDER("placeholder"),
    SCREENSHOT("screenshot");

    public final String serializedName;

    TsmEnumUserTicketsEventDisplayType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Overridden so that printing or concatenating a constant yields, for example, "doe_takeover"
     * rather than "DOE_TAKEOVER".
     */
    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsEventDisplayType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    public static TsmEnumUserTicketsEventDisplayType fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsEventDisplayType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
