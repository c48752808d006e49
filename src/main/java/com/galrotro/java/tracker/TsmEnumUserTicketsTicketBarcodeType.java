/*
 * Lists the barcode formats a ticket can use, each paired with the lowercase string written when
 * it is serialized; the static helpers convert both ways and return null for null or unrecognised
 * input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsTicketBarcodeType {

    ENHANCED_ROTATING("enhanced_rotating"),
    FORTRESS_CLIENT_ROTATING("fortress_client_rotating"),
    PDF417("pdf417"),
    QRCODE("qrcode"),
    QRCODE_TM("qrcode_tm"),
    ROTATING("rotating"),
    SECURE_ENTRY("secure_entry");

    public final String serializedName;

    TsmEnumUserTicketsTicketBarcodeType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsTicketBarcodeType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * A linear scan of values(); for example "secure_entry" is matched only at the seventh and
     * last constant.
     */
    public static TsmEnumUserTicketsTicketBarcodeType fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsTicketBarcodeType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
