/*
 * Converts preference payout methods between BANK, SRO or VENMO and "bank", "sro" or "venmo",
 * returning null for null or unknown input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumSellPreferenceMethod {
    BANK("bank"),
    SRO("sro"),
    VENMO("venmo");

    /**
     * Note "sro" here, not "sro_credit" as in the payout type enums.
     */
    public final String serializedName;

    TsmEnumSellPreferenceMethod(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellPreferenceMethod enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * "sro_credit" returns null here, so payout type strings do not decode into this enum except
     * "bank".
     */
    public static TsmEnumSellPreferenceMethod fromSerializedName(String serializedName) {
        for (TsmEnumSellPreferenceMethod enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
