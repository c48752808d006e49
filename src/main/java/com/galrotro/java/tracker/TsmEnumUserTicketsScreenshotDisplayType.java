/*
 * Names the ways a screenshot can be displayed, each tied to its lowercase serialized string.
 * Converting a null constant gives a null string, and parsing a null or unlisted string gives a
 * null constant, so neither helper throws for such input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsScreenshotDisplayType {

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

    TsmEnumUserTicketsScreenshotDisplayType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Checked for null first because reading serializedName from a null reference would throw.
     */
    public static String toSerializedName(TsmEnumUserTicketsScreenshotDisplayType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    public static TsmEnumUserTicketsScreenshotDisplayType fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsScreenshotDisplayType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
