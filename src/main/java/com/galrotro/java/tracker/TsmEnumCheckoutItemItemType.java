/*
 * Names the checkout items that can be interacted with, each mapped to a lowercase wire name.
 * toString gives the wire name, and fromSerializedName looks a constant up by it, returning null
 * when none matches.
 */
package com.galrotro.java.tracker;

public enum TsmEnumCheckoutItemItemType {
    ACCOUNT_CREDIT_BUTTON("account_credit_button"),
    AFFIRM_BUTTON("affirm_button"),
    AFFIRM_LEARN_MORE("affirm_learn_more"),
    BUYERS_GUARANTEE_DETAILS("buyers_guarantee_details"),
    FAQ_ITEM("faq_item"),
    FEE_TOOLTIP("fee_tooltip"),
    MINI_MAP("mini_map"),
    UPSELL_SKIP("upsell_skip");

    public final String serializedName;

    TsmEnumCheckoutItemItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Returns null for a null constant.
     */
    @SuppressWarnings("unused")
    public static String toSerializedName(TsmEnumCheckoutItemItemType source) {
        return source == null ? null : source.toString();
    }

    /**
     * Scans all eight constants; "fee_tooltip" gives FEE_TOOLTIP, and "fee tooltip", which has a
     * space, gives null, as does a null input.
     */
    @SuppressWarnings("unused")
    public static TsmEnumCheckoutItemItemType fromSerializedName(String serializedName) {
        for (TsmEnumCheckoutItemItemType type : values()) {
            if (type.serializedName.equals(serializedName)) {
                return type;
            }
        }
        return null;
    }
}
