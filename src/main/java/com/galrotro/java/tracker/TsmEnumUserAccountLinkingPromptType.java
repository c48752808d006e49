/*
 * Six constants are each bound to a string equal to their own name in lowercase, with toString and
 * static helpers converting between constant and string, and null standing for a null or unknown
 * value.
 */
package com.galrotro.java.tracker;

public enum TsmEnumUserAccountLinkingPromptType {
    MLB_ACCOUNT_LINK("mlb_account_link"),
    MLB_BUYER_FLOW("mlb_buyer_flow"),
    MLB_CONNECTED_ACCOUNTS_FLOW("mlb_connected_accounts_flow"),
    MLB_MY_TICKETS_FLOW("mlb_my_tickets_flow"),
    MLB_RELINK_FLOW("mlb_relink_flow"),
    MLB_SELLER_FLOW("mlb_seller_flow")
    ;

    public final String serializedName;

    TsmEnumUserAccountLinkingPromptType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * String conversion gives the serialized text, so MLB_RELINK_FLOW prints as "mlb_relink_flow".
     */
    @Override
    public String toString() {
        return this.serializedName;
    }

    public static String toSerializedName(TsmEnumUserAccountLinkingPromptType value) {
        if (value == null) {
            return null;
        }

        return value.serializedName;
    }

    /**
     * Compares exactly against all six strings in declaration order; "mlb_seller_flow" returns
     * MLB_SELLER_FLOW, while "MLB_SELLER_FLOW" or null returns null.
     */
    public static TsmEnumUserAccountLinkingPromptType fromSerializedName(String name) {
        for (TsmEnumUserAccountLinkingPromptType value : values()) {
            if (value.serializedName.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
