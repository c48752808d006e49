package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker event "sell:smart_pricing:interact". smart_pricing_toggle and ui_origin are required.
 * The with* setters mutate this instance and return it.
 */
public final class TsmSellSmartPricingInteract implements TrackerAction {

    @Override
    public String getActionName() {
        return "sell:smart_pricing:interact";
    }

    private final TsmEnumSellSmartPricingSmartPricingToggle smart_pricing_toggle;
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

    /**
     * Might be empty/null to start for all pages
     */
    private String split_type;

    public TsmSellSmartPricingInteract(
        TsmEnumSellSmartPricingSmartPricingToggle smart_pricing_toggle,
        TsmEnumSellSmartPricingUiOrigin ui_origin
    ) {
        this.smart_pricing_toggle = smart_pricing_toggle;
        this.ui_origin = ui_origin;
    }

    /**
     * @param click_id This will be a null-indicator for most of the users.
     */
    public TsmSellSmartPricingInteract withClickId(Long click_id) {
        this.click_id = click_id;
        return this;
    }

    /**
     * @param listing_id If there is a selected listing, it's value should be in the listing_id, else it should be empty.
     */
    public TsmSellSmartPricingInteract withListingId(String listing_id) {
        this.listing_id = listing_id;
        return this;
    }

    public TsmSellSmartPricingInteract withMarketName(String market_name) {
        this.market_name = market_name;
        return this;
    }

    /**
     * @param split_type Might be empty/null to start for all pages
     */
    public TsmSellSmartPricingInteract withSplitType(String split_type) {
        this.split_type = split_type;
        return this;
    }

    /**
     * Both required enums are dereferenced without a null check in buildEventProperties(). Calling
     * validate() first turns that NullPointerException into an IllegalStateException that names
     * the field.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (this.smart_pricing_toggle == null) {
            throw new IllegalStateException("Value for smart_pricing_toggle must not be null");
        }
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
        // Relies on validate() having rejected a null toggle.
        properties.put("smart_pricing_toggle", smart_pricing_toggle.serializedName);
        String split_type = this.split_type;
        if (split_type != null) {
            // An empty split_type is still sent, as an empty string. Only null is omitted.
            properties.put("split_type", String.valueOf(split_type));
        }
        properties.put("ui_origin", ui_origin.serializedName);
        // Matches the version used by the other smart_pricing events shown.
        properties.put("schema_version", "1.0.3");
        return properties;
    }

    /**
     * @deprecated Use constructor directly going forward.
     */
    @Deprecated
    static public TsmSellSmartPricingInteract nullableCreator(
         TsmEnumSellSmartPricingSmartPricingToggle smart_pricing_toggle,
         TsmEnumSellSmartPricingUiOrigin ui_origin
    ) {
        return new TsmSellSmartPricingInteract(
            smart_pricing_toggle,
            ui_origin
        );
    }

}
