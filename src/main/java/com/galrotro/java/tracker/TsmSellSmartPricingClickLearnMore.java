package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker event "sell:smart_pricing:click_learn_more". ui_origin is the only required field.
 * click_id, listing_id and market_name are optional.
 */
public final class TsmSellSmartPricingClickLearnMore implements TrackerAction {

    @Override
    public String getActionName() {
        return "sell:smart_pricing:click_learn_more";
    }

    private final TsmEnumSellSmartPricingUiOrigin ui_origin;


    /**
     * This will be a null-indicator for most of the users.
     */
    private Long click_id;

    /**
     * If there is a selected listing, it's value should be in the listing_id, else it should be empty.
     */
    private String listing_id;
    private String market_name;

    public TsmSellSmartPricingClickLearnMore(
        TsmEnumSellSmartPricingUiOrigin ui_origin
    ) {
        this.ui_origin = ui_origin;
    }

    /**
     * @param click_id This will be a null-indicator for most of the users.
     */
    public TsmSellSmartPricingClickLearnMore withClickId(Long click_id) {
        this.click_id = click_id;
        return this;
    }

    /**
     * @param listing_id If there is a selected listing, it's value should be in the listing_id, else it should be empty.
     */
    public TsmSellSmartPricingClickLearnMore withListingId(String listing_id) {
        this.listing_id = listing_id;
        return this;
    }

    public TsmSellSmartPricingClickLearnMore withMarketName(String market_name) {
        this.market_name = market_name;
        return this;
    }

    /**
     * ui_origin must be checked here because buildEventProperties() calls ui_origin.serializedName
     * without a null guard.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (this.ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<String, String>();
        Long click_id = this.click_id;
        if (click_id != null) {
            properties.put("click_id", String.valueOf(click_id));
        }
        String listing_id = this.listing_id;
        if (listing_id != null) {
            properties.put("listing_id", String.valueOf(listing_id));
        }
        String market_name = this.market_name;
        if (market_name != null) {
            properties.put("market_name", String.valueOf(market_name));
        }
        // Throws NullPointerException if ui_origin is null and validate() was skipped.
        properties.put("ui_origin", ui_origin.serializedName);
        // The schema version must be bumped whenever the key set changes.
        properties.put("schema_version", "1.0.3");
        return properties;
    }

    /**
     * @deprecated Use constructor directly going forward.
     */
    @Deprecated
    static public TsmSellSmartPricingClickLearnMore nullableCreator(
         TsmEnumSellSmartPricingUiOrigin ui_origin
    ) {
        return new TsmSellSmartPricingClickLearnMore(
            ui_origin
        );
    }

}
