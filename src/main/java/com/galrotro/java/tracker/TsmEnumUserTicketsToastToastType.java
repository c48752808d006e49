/*
 * Names the kinds of toast shown, each paired with its lowercase serialized name and converted by
 * static helpers that return null for null or unknown input.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsToastToastType {

    MLB_ACCOUNT_LINK("mlb_account_link"),
    /**
     * parties invite
     */
    PARTIES("parties");

    public final String serializedName;

    TsmEnumUserTicketsToastToastType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsToastToastType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Exact match only: "parties" returns PARTIES, while "Parties" is checked against both
     * constants and falls through to null.
     */
    public static TsmEnumUserTicketsToastToastType fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsToastToastType value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
