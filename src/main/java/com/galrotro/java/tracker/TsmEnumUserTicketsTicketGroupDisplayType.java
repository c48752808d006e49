/*
 * Names the display modes for a group of tickets, each tied to its lowercase serialized string.
 * Conversions go through the two static helpers, which return null rather than throwing when the
 * input is null or, when parsing, when no constant carries the given string.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsTicketGroupDisplayType {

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

    TsmEnumUserTicketsTicketGroupDisplayType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsTicketGroupDisplayType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Comparison is case-sensitive, so "Barcode" returns null while "barcode" returns BARCODE.
     */
    public static TsmEnumUserTicketsTicketGroupDisplayType fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsTicketGroupDisplayType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
