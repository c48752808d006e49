/*
 * Records one interaction with a smart pricing lever as a tracker action. The constructor fixes
 * the lever and the UI origin, and the chainable with* setters add optional click, listing, market
 * and split details. buildEventProperties flattens all of these into string pairs under the name
 * returned by getActionName. validate checks that both constructor values are non-null.
 * buildEventProperties reads them directly, so a null lever or origin makes it throw
 * NullPointerException instead of the IllegalStateException that validate gives.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmSellSmartPricingLeverInteract implements TrackerAction {
    
    private final TsmEnumSellSmartPricingLeverSmartPricingLever smart_pricing_lever;
    
    private final TsmEnumSellSmartPricingLeverUiOrigin ui_origin;
    
    /**
     * Optional fields stay null until a with* call sets them, and a null here keeps the key out of
     * the map entirely.
     */
    private Long click_id;
    
    private String listing_id;
    
    private String market_name;
    
    private String split_type;
    
    public TsmSellSmartPricingLeverInteract(TsmEnumSellSmartPricingLeverSmartPricingLever smartPricingLever, TsmEnumSellSmartPricingLeverUiOrigin uiOrigin) {
        this.smart_pricing_lever = smartPricingLever;
        this.ui_origin = uiOrigin;
    }
    
    /**
     * Each with* setter overwrites its field and returns the same instance so calls chain; passing
     * null removes the key from later output.
     */
    public TsmSellSmartPricingLeverInteract withClickId(Long click_id) {
        this.click_id = click_id;
        return this;
    }
    
    public TsmSellSmartPricingLeverInteract withListingId(String listing_id) {
        this.listing_id = listing_id;
        return this;
    }
    
    public TsmSellSmartPricingLeverInteract withMarketName(String market_name) {
        this.market_name = market_name;
        return this;
    }
    
    public TsmSellSmartPricingLeverInteract withSplitType(String split_type) {
        this.split_type = split_type;
        return this;
    }
    
    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> map = new HashMap<>();
        if (this.click_id != null) {
            // A click id of 42 is written as the text "42".
            map.put("click_id", String.valueOf(this.click_id));
        }
        
        if (this.listing_id != null) {
            map.put("listing_id", String.valueOf(this.listing_id));
        }
        
        if (this.market_name != null) {
            map.put("market_name", String.valueOf(this.market_name));
        }
        
        // This required value goes in through serializedName with no null check, so it relies on
        // the constructor having received a lever.
        map.put("smart_pricing_lever", this.smart_pricing_lever.serializedName);
        
        if (this.split_type != null) {
            map.put("split_type", String.valueOf(this.split_type));
        }
        
        map.put("ui_origin", this.ui_origin.serializedName);
        
        // Every map carries this fixed schema version, whichever optional fields were set.
        map.put("schema_version", "1.0.3");
        
        return map;
    }
    
    @Override
    public void validate() throws IllegalStateException {
        if (this.smart_pricing_lever == null) {
            throw new IllegalStateException("Value for smart_pricing_lever must not be null");
        } 
        
        if (this.ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        } 
        
    }
    
    @Override
    public String getActionName() {
        return "sell:smart_pricing_lever:interact";
    }
    
    /**
     * Forwards to the constructor unchanged and adds no null handling of its own.
     */
    @Deprecated
    public static TsmSellSmartPricingLeverInteract nullableCreator(TsmEnumSellSmartPricingLeverSmartPricingLever smartPricingLever, TsmEnumSellSmartPricingLeverUiOrigin uiOrigin) {
        return new TsmSellSmartPricingLeverInteract(smartPricingLever, uiOrigin);
    }
    
}
