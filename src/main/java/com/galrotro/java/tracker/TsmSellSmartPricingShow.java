/*
 * Records that the smart pricing view was shown, with a required UI origin from the constructor
 * and an optional market and split type added by chainable with* calls. buildEventProperties emits
 * only the non-null optional keys plus ui_origin and schema version 1.0.3. validate throws
 * IllegalStateException for a null origin; building would otherwise hit it as a
 * NullPointerException on serializedName.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmSellSmartPricingShow implements TrackerAction {
    
    private final TsmEnumSellSmartPricingUiOrigin ui_origin;
    
    private String market_name;
    
    private String split_type;
    
    public TsmSellSmartPricingShow(TsmEnumSellSmartPricingUiOrigin uiOrigin) {
        this.ui_origin = uiOrigin;
    }
    
    /**
     * Returns this for chaining; null removes market_name from the output.
     */
    public TsmSellSmartPricingShow withMarketName(String market_name) {
        this.market_name = market_name;
        return this;
    }
    
    public TsmSellSmartPricingShow withSplitType(String split_type) {
        this.split_type = split_type;
        return this;
    }
    
    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> map = new HashMap<>();
        if (this.market_name != null) {
            map.put("market_name", String.valueOf(this.market_name));
        }
        
        if (this.split_type != null) {
            map.put("split_type", String.valueOf(this.split_type));
        }
        
        map.put("ui_origin", this.ui_origin.serializedName);
        
        // This fixed version string is written on every call.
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
        return "sell:smart_pricing:show";
    }
    
    @Deprecated
    public static TsmSellSmartPricingShow nullableCreator(TsmEnumSellSmartPricingUiOrigin uiOrigin) {
        return new TsmSellSmartPricingShow(uiOrigin);
    }
    
}
