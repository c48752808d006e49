/*
 * Converts the create flow's payout method between its two constants and the strings "bank" and
 * "sro_credit"; null or unrecognised input yields null in either direction.
 */
package com.galrotro.java.tracker;

/**
 * Indicates the payout method.
 */
public enum TsmEnumSellCreatePayoutType {
    BANK("bank"),
    SRO_CREDIT("sro_credit");

    /**
     * Lower-case snake case, matching the text passed in the constructor calls above.
     */
    public final String serializedName;

    TsmEnumSellCreatePayoutType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumSellCreatePayoutType enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * Uses String.equals, so a null argument fails every comparison and reaches the null result,
     * as does "BANK" or "sro".
     */
    public static TsmEnumSellCreatePayoutType fromSerializedName(String serializedName) {
        for (TsmEnumSellCreatePayoutType enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
