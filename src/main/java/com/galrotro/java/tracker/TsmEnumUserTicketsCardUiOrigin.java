/*
 * Lists the activity screens a card can be opened from, each paired with the string written when
 * it is serialized. Conversions in either direction return null for null input, and parsing
 * returns null for any string that is not an exact match.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserTicketsCardUiOrigin {

    /**
     * outgoing delist card
     */
    ACTIVITY_LISTING("activity_listing"),
    /**
     * outgoing card
     */
    ACTIVITY_PURCHASE("activity_purchase"),
    /**
     * default tab of activity page
     */
    ACTIVITY_TAB("activity_tab"),
    /**
     * incoming card
     */
    ACTIVITY_TRANSFER("activity_transfer"),
    /**
     * incoming card
     */
    ACTIVITY_USER_INGESTION("activity_user_ingestion");

    public final String serializedName;

    TsmEnumUserTicketsCardUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    public static String toSerializedName(TsmEnumUserTicketsCardUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Walks values() in declaration order; for example "activity_tab" matches on the third
     * constant, ACTIVITY_TAB.
     */
    public static TsmEnumUserTicketsCardUiOrigin fromSerializedName(String serializedName) {
        for (TsmEnumUserTicketsCardUiOrigin value : values()) {
            if (value.serializedName.equals(serializedName)) {
                return value;
            }
        }

        return null;
    }
}
