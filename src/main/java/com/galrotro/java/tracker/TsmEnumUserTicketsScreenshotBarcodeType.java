/*
 * Enumerates the barcode formats a screenshot can carry and pairs each with its lowercase
 * serialized string; the static helpers convert in both directions and return null for null or
 * unknown input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsScreenshotBarcodeType {

    ENHANCED_ROTATING("enhanced_rotating"),
    FORTRESS_CLIENT_ROTATING("fortress_client_rotating"),
    PDF417("pdf417"),
    QRCODE("qrcode"),
    QRCODE_TM("qrcode_tm"),
    ROTATING("rotating"),
    SECURE_ENTRY("secure_entry");

    public final String serializedName;

    TsmEnumUserTicketsScreenshotBarcodeType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsScreenshotBarcodeType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Matching is exact: "pdf417" returns PDF417, but "PDF417" returns null because the stored
     * names are lowercase.
     */
    public static TsmEnumUserTicketsScreenshotBarcodeType fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsScreenshotBarcodeType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
