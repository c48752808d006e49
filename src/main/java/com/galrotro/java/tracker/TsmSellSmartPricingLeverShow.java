/*
 * Records that the smart pricing lever was shown, keyed by UI origin, with optional listing,
 * market and split details set through chainable with* calls. buildEventProperties builds a new
 * map on each call. It adds optional keys only when they are non-null and always adds ui_origin
 * and the schema version. validate reports a null origin as IllegalStateException, whereas
 * building first would fail with NullPointerException on serializedName.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmSellSmartPricingLeverShow implements TrackerAction {
    
    private final TsmEnumSellSmartPricingLeverUiOrigin ui_origin;
    
    private String listing_id;
    
    private String market_name;
    
    private String split_type;
    
    public TsmSellSmartPricingLeverShow(TsmEnumSellSmartPricingLeverUiOrigin uiOrigin) {
        this.ui_origin = uiOrigin;
    }
    
    /**
     * Returns this so setters chain; a later call replaces the earlier value, and null drops
     * listing_id from the output.
     */
    public TsmSellSmartPricingLeverShow withListingId(String listing_id) {
        this.listing_id = listing_id;
        return this;
    }
    
    public TsmSellSmartPricingLeverShow withMarketName(String market_name) {
        this.market_name = market_name;
        return this;
    }
    
    public TsmSellSmartPricingLeverShow withSplitType(String split_type) {
        this.split_type = split_type;
        return this;
    }
    
    @Override
    public HashMap<String, String> buildEventProperties() {
        // A fresh map is made per call, so callers can change the result without affecting this
        // action.
        final HashMap<String, String> map = new HashMap<>();
        if (this.listing_id != null) {
            map.put("listing_id", String.valueOf(this.listing_id));
        }
        
        if (this.market_name != null) {
            map.put("market_name", String.valueOf(this.market_name));
        }
        
        if (this.split_type != null) {
            map.put("split_type", String.valueOf(this.split_type));
        }
        
        map.put("ui_origin", this.ui_origin.serializedName);
        
        // This is the same schema version, 1.0.3, as the lever interaction event.
        map.put("schema_version", "1.0.3");
        
        return map;
    }
    
    @Override
    public void validate() throws IllegalStateException {
        if (this.ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        } 
        
    }
    
    @Override
    public String getActionName() {
        return "sell:smart_pricing_lever:show";
    }
    
    @Deprecated
    public static TsmSellSmartPricingLeverShow nullableCreator(TsmEnumSellSmartPricingLeverUiOrigin uiOrigin) {
        return new TsmSellSmartPricingLeverShow(uiOrigin);
    }
    
}
