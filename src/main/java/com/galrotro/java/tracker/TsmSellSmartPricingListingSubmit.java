/*
 * Captures a listing submitted through smart pricing. The constructor takes nine required values
 * covering event, listing, prices, quantity and three enum selections, and chainable with* setters
 * add seven optional ones. buildEventProperties turns each value into a string, using
 * String.valueOf or serializedName for enums, inserts the keys in alphabetical order and ends with
 * the schema version. validate checks the nine required values in constructor order and throws on
 * the first null. Building without validating writes a null Long, String or BigDecimal as the text
 * "null" and throws NullPointerException on a null enum.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellSmartPricingListingSubmit implements TrackerAction {
    
    /**
     * Required fields are final and set only by the constructor, so they cannot change after
     * creation; the optional fields below stay mutable.
     */
    private final Long event_id;
    
    private final String listing_id;
    
    /**
     * Money values are BigDecimal, so their text keeps its scale: a payout of new
     * BigDecimal("12.50") is sent as "12.50", not "12.5".
     */
    private final BigDecimal potential_payout;
    
    private final BigDecimal price_per_ticket;
    
    private final Long quantity;
    
    private final BigDecimal recommended_price;
    
    private final TsmEnumSellSmartPricingSmartPricingLever smart_pricing_lever;
    
    private final TsmEnumSellSmartPricingSmartPricingToggle smart_pricing_toggle;
    
    private final TsmEnumSellSmartPricingUiOrigin ui_origin;
    
    private String domain_slug;
    
    /**
     * Boxed Booleans give three states: null omits the key, otherwise "true" or "false" is
     * written.
     */
    private Boolean has_deal_score;
    
    private Boolean has_deal_score_hidden;
    
    private Boolean has_seat_info;
    
    private String market_name;
    
    private String split_type;
    
    private String ticket_group_id;
    
    /**
     * Arguments are stored as given with no checks; nulls are only detected later by validate.
     */
    public TsmSellSmartPricingListingSubmit(Long eventId, String listingId, BigDecimal potentialPayout, BigDecimal pricePerTicket, Long quantity, BigDecimal recommendedPrice, TsmEnumSellSmartPricingSmartPricingLever smartPricingLever, TsmEnumSellSmartPricingSmartPricingToggle smartPricingToggle, TsmEnumSellSmartPricingUiOrigin uiOrigin) {
        this.event_id = eventId;
        this.listing_id = listingId;
        this.potential_payout = potentialPayout;
        this.price_per_ticket = pricePerTicket;
        this.quantity = quantity;
        this.recommended_price = recommendedPrice;
        this.smart_pricing_lever = smartPricingLever;
        this.smart_pricing_toggle = smartPricingToggle;
        this.ui_origin = uiOrigin;
    }
    
    public TsmSellSmartPricingListingSubmit withDomainSlug(String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }
    
    public TsmSellSmartPricingListingSubmit withHasDealScore(Boolean has_deal_score) {
        this.has_deal_score = has_deal_score;
        return this;
    }
    
    public TsmSellSmartPricingListingSubmit withHasDealScoreHidden(Boolean has_deal_score_hidden) {
        this.has_deal_score_hidden = has_deal_score_hidden;
        return this;
    }
    
    public TsmSellSmartPricingListingSubmit withHasSeatInfo(Boolean has_seat_info) {
        this.has_seat_info = has_seat_info;
        return this;
    }
    
    public TsmSellSmartPricingListingSubmit withMarketName(String market_name) {
        this.market_name = market_name;
        return this;
    }
    
    public TsmSellSmartPricingListingSubmit withSplitType(String split_type) {
        this.split_type = split_type;
        return this;
    }
    
    public TsmSellSmartPricingListingSubmit withTicketGroupId(String ticket_group_id) {
        this.ticket_group_id = ticket_group_id;
        return this;
    }
    
    @Override
    public HashMap<String, String> buildEventProperties() {
        // HashMap keeps no insertion order, so although keys are added alphabetically, iterating
        // the returned map can yield them in any order.
        final HashMap<String, String> map = new HashMap<>();
        if (this.domain_slug != null) {
            map.put("domain_slug", String.valueOf(this.domain_slug));
        }
        
        // Required values are written unconditionally: with event id 1001 and quantity 2, the map
        // gets "1001" and "2".
        map.put("event_id", String.valueOf(this.event_id));
        
        if (this.has_deal_score != null) {
            map.put("has_deal_score", String.valueOf(this.has_deal_score));
        }
        
        if (this.has_deal_score_hidden != null) {
            map.put("has_deal_score_hidden", String.valueOf(this.has_deal_score_hidden));
        }
        
        if (this.has_seat_info != null) {
            map.put("has_seat_info", String.valueOf(this.has_seat_info));
        }
        
        map.put("listing_id", String.valueOf(this.listing_id));
        
        if (this.market_name != null) {
            map.put("market_name", String.valueOf(this.market_name));
        }
        
        // BigDecimal text comes from toString, which can use exponent form: new BigDecimal("1E+2")
        // becomes "1E+2" rather than "100".
        map.put("potential_payout", String.valueOf(this.potential_payout));
        
        map.put("price_per_ticket", String.valueOf(this.price_per_ticket));
        
        map.put("quantity", String.valueOf(this.quantity));
        
        map.put("recommended_price", String.valueOf(this.recommended_price));
        
        // Both enum values are read through serializedName with no null guard, unlike the optional
        // fields above.
        map.put("smart_pricing_lever", this.smart_pricing_lever.serializedName);
        
        map.put("smart_pricing_toggle", this.smart_pricing_toggle.serializedName);
        
        if (this.split_type != null) {
            map.put("split_type", String.valueOf(this.split_type));
        }
        
        if (this.ticket_group_id != null) {
            map.put("ticket_group_id", String.valueOf(this.ticket_group_id));
        }
        
        map.put("ui_origin", this.ui_origin.serializedName);
        
        // This event uses schema version 1.0.2, while the smart pricing show events use 1.0.3.
        map.put("schema_version", "1.0.2");
        
        return map;
    }
    
    @Override
    public void validate() throws IllegalStateException {
        // Checks run in constructor order, so when several values are null the message names only
        // the first; a null event id hides a null listing id.
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        } 
        
        if (this.listing_id == null) {
            throw new IllegalStateException("Value for listing_id must not be null");
        } 
        
        if (this.potential_payout == null) {
            throw new IllegalStateException("Value for potential_payout must not be null");
        } 
        
        if (this.price_per_ticket == null) {
            throw new IllegalStateException("Value for price_per_ticket must not be null");
        } 
        
        if (this.quantity == null) {
            throw new IllegalStateException("Value for quantity must not be null");
        } 
        
        if (this.recommended_price == null) {
            throw new IllegalStateException("Value for recommended_price must not be null");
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
    public String getActionName() {
        return "sell:smart_pricing:listing_submit";
    }
    
    /**
     * Deprecated factory that passes all nine arguments straight to the constructor in the same
     * order.
     */
    @Deprecated
    public static TsmSellSmartPricingListingSubmit nullableCreator(Long eventId, String listingId, BigDecimal potentialPayout, BigDecimal pricePerTicket, Long quantity, BigDecimal recommendedPrice, TsmEnumSellSmartPricingSmartPricingLever smartPricingLever, TsmEnumSellSmartPricingSmartPricingToggle smartPricingToggle, TsmEnumSellSmartPricingUiOrigin uiOrigin) {
        return new TsmSellSmartPricingListingSubmit(eventId, listingId, potentialPayout, pricePerTicket, quantity, recommendedPrice, smartPricingLever, smartPricingToggle, uiOrigin);
    }
    
}
