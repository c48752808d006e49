/*
 * Enumerates how a ticket can be displayed and ties each constant to its lowercase serialized
 * name. toSerializedName and fromSerializedName translate between the two, turning null input on
 * either side into null output and any unmatched string into null.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsTicketDisplayType {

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

    TsmEnumUserTicketsTicketDisplayType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Overridden, so string concatenation emits "pdf" rather than "PDF"; valueOf still needs the
     * constant name.
     */
    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsTicketDisplayType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    public static TsmEnumUserTicketsTicketDisplayType fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsTicketDisplayType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
