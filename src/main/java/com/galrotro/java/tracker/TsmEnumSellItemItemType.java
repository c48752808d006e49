package com.galrotro.java.tracker;

public enum TsmEnumSellItemItemType {
    /**
     * Wire strings are matched exactly and case-sensitively; changing one breaks lookup of events
     * already recorded with the old string.
     */
    ADD_OR_EDIT_EVENTS("add_or_edit_events"),
    ADD_ORIGINAL_PRICE("add_original_price"),
    APPLY_ORIGINAL_PRICE_TO_ALL("apply_original_price_to_all"),
    CLOSE_BUTTON("close_button"),
    DELIST_BUTTON("delist_button"),
    DELIST_MODAL("delist_modal"),
    EDIT_BUTTON("edit_button"),
    EDIT_EVENT("edit_event"),
    EDIT_PRICE("edit_price"),
    EXCHANGE_MODAL("exchange_modal"),
    EXIT_SELL_FLOW("exit_sell_flow"),
    KEEP_SELLING("keep_selling"),
    LIST_BUTTON("list_button"),
    LIST_GALROTRO_BUTTON("list_galrotro_button"),
    MANAGE_PAYOUT_METHODS("manage_payout_methods"),
    MORE_PARTNERS_BUTTON("more_partners_button"),
    /**
     * Upsell Button for NFL Events pointing users to list on GalroTro
     */
    NFL_LIST_GALROTRO_BUTTON_UPSELL("nfl_list_galrotro_button_upsell"),
    /**
     * Acts as navigation by clicking on the payout method
     */
    PAYOUT_METHOD("payout_method"),
    /**
     * In the preferences screen, open preference popups
     */
    PREFERENCES("preferences"),
    PREVIEW_LISTING("preview_listing"),
    /**
     * In the preferences screen, changing bulk quantity
     */
    QUANTITY("quantity"),
    /**
     * Save input original price
     */
    SAVE_ORIGINAL_PRICE("save_original_price"),
    SEAT_PERKS("seat_perks"),
    /**
     * In the preferences screen, clicking the link to show similar tickets
     */
    SIMILAR_TICKETS("similar_tickets"),
    /**
     * In the preferences screen, interact with the split slider
     */
    SPLITS("splits"),
    /**
     * Click the summary window
     */
    SUMMARY("summary"),
    /**
     * In the preferences screen, can toggle tokens
     */
    TOKEN("token"),
    /**
     * Declaration order is also lookup order, but each string is unique, so order does not change
     * which constant is returned.
     */
    VIEW_LISTING("view_listing"),
    VIEW_PRICES("view_prices");

    public final String serializedName;

    TsmEnumSellItemItemType(String serializedName) {
        this.serializedName = serializedName;
    }

    @Override
    public String toString() {
        return serializedName;
    }

    /**
     * Returns null for a null constant instead of throwing.
     */
    public static String toSerializedName(TsmEnumSellItemItemType enumValue) {
        if (enumValue == null) return null;
        return enumValue.serializedName;
    }

    /**
     * Linear scan over all constants; returns null when nothing matches, including when the input
     * is null.
     */
    public static TsmEnumSellItemItemType fromSerializedName(String serializedName) {
        for (TsmEnumSellItemItemType enumValue : values()) {
            if (enumValue.serializedName.equals(serializedName)) return enumValue;
        }

        return null;
    }
}
