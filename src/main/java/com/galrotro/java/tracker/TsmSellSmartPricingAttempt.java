package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker event "sell:smart_pricing:attempt". The count and three enums passed to the constructor
 * are required. The with* setters mutate this instance and return it.
 */
public final class TsmSellSmartPricingAttempt implements TrackerAction {

    @Override
    public String getActionName() {
        return "sell:smart_pricing:attempt";
    }

    /**
     * The number of all listings in the Sell Modal.
     */
    private final Long number_of_listings;
    /**
     * The required enum fields are dereferenced in buildEventProperties(). If they are null there,
     * the call throws NullPointerException instead of writing "null".
     */
    private final TsmEnumSellSmartPricingSmartPricingLever smart_pricing_lever;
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
    private String split_type;

    /**
     * @param number_of_listings The number of all listings in the Sell Modal.
     */
    public TsmSellSmartPricingAttempt(
        Long number_of_listings,
        TsmEnumSellSmartPricingSmartPricingLever smart_pricing_lever,
        TsmEnumSellSmartPricingSmartPricingToggle smart_pricing_toggle,
        TsmEnumSellSmartPricingUiOrigin ui_origin
    ) {
        this.number_of_listings = number_of_listings;
        this.smart_pricing_lever = smart_pricing_lever;
        this.smart_pricing_toggle = smart_pricing_toggle;
        this.ui_origin = ui_origin;
    }

    /**
     * @param click_id This will be a null-indicator for most of the users.
     */
    public TsmSellSmartPricingAttempt withClickId(Long click_id) {
        this.click_id = click_id;
        return this;
    }

    /**
     * @param listing_id If there is a selected listing, it's value should be in the listing_id, else it should be empty.
     */
    public TsmSellSmartPricingAttempt withListingId(String listing_id) {
        this.listing_id = listing_id;
        return this;
    }

    public TsmSellSmartPricingAttempt withMarketName(String market_name) {
        this.market_name = market_name;
        return this;
    }

    /**
     * @param split_type Might be empty/null to start for all pages
     */
    public TsmSellSmartPricingAttempt withSplitType(String split_type) {
        this.split_type = split_type;
        return this;
    }

    /**
     * Must pass before buildEventProperties(). Otherwise a null enum throws NullPointerException
     * there, and a null count is sent as the string "null".
     */
    @Override
    public void validate() throws IllegalStateException {
        if (this.number_of_listings == null) {
            throw new IllegalStateException("Value for number_of_listings must not be null");
        }
        if (this.smart_pricing_lever == null) {
            throw new IllegalStateException("Value for smart_pricing_lever must not be null");
        }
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
        // number_of_listings is sent as given, so zero or a negative value reaches the payload
        // unchanged.
        properties.put("number_of_listings", String.valueOf(number_of_listings));
        // serializedName is read directly here, which is only valid because validate() has already
        // rejected null enums.
        properties.put("smart_pricing_lever", smart_pricing_lever.serializedName);
        properties.put("smart_pricing_toggle", smart_pricing_toggle.serializedName);
        String split_type = this.split_type;
        if (split_type != null) {
            properties.put("split_type", String.valueOf(split_type));
        }
        properties.put("ui_origin", ui_origin.serializedName);
        // This schema version is shared with the other smart_pricing events shown.
        properties.put("schema_version", "1.0.3");
        return properties;
    }

    /**
     * @deprecated Use constructor directly going forward.
     */
    @Deprecated
    static public TsmSellSmartPricingAttempt nullableCreator(
         Long number_of_listings,
         TsmEnumSellSmartPricingSmartPricingLever smart_pricing_lever,
         TsmEnumSellSmartPricingSmartPricingToggle smart_pricing_toggle,
         TsmEnumSellSmartPricingUiOrigin ui_origin
    ) {
        return new TsmSellSmartPricingAttempt(
            number_of_listings,
            smart_pricing_lever,
            smart_pricing_toggle,
            ui_origin
        );
    }

}
