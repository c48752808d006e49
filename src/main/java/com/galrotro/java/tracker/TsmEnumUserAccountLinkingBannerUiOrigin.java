/*
 * Four constants each keep a lowercase string in a public final field, with toString and static
 * helpers that convert between constant and string and tolerate null on both sides.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAccountLinkingBannerUiOrigin {
    ADD_TICKETS("add_tickets"),
    CONNECTED_ACCOUNTS("connected_accounts"),
    EVENT_TICKETS("event_tickets"),
    MY_TICKETS("my_tickets")
    ;

    public final String serializedName;

    TsmEnumUserAccountLinkingBannerUiOrigin(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumUserAccountLinkingBannerUiOrigin value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * "connected_accounts" resolves to CONNECTED_ACCOUNTS, but "CONNECTED_ACCOUNTS" returns null,
     * because the comparison is by serialized string and is case-sensitive.
     */
    public static TsmEnumUserAccountLinkingBannerUiOrigin fromSerializedName(String name) {
        for (TsmEnumUserAccountLinkingBannerUiOrigin value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
