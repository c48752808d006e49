/*
 * Reports a listing update being submitted, with five required values (event, listing, price,
 * quantity, ticket group) and an optional domain, market, recommended price, split type and view
 * mode. Its fields, output keys and checks match the update success event exactly and differ only
 * in the action name, so the same chain of with* calls works on either class. buildEventProperties
 * writes required values unconditionally and optional ones only when non-null, ending with schema
 * version 1.0.2. validate throws on the first null required value.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellUpdateSubmit implements TrackerAction {
    
    private final Long event_id;
    
    private final String listing_id;
    
    private final BigDecimal price_per_ticket;
    
    private final Long quantity;
    
    private final String ticket_group_id;
    
    private String domain_slug;
    
    private String market_name;
    
    private BigDecimal recommended_price;
    
    private String split_type;
    
    private TsmEnumSellUpdateViewMode view_mode;
    
    /**
     * Values are stored unchecked; a null here surfaces only when validate runs or, without it, as
     * the text "null" in the map.
     */
    public TsmSellUpdateSubmit(Long eventId, String listingId, BigDecimal pricePerTicket, Long quantity, String ticketGroupId) {
        this.event_id = eventId;
        this.listing_id = listingId;
        this.price_per_ticket = pricePerTicket;
        this.quantity = quantity;
        this.ticket_group_id = ticketGroupId;
    }
    
    public TsmSellUpdateSubmit withDomainSlug(String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }
    
    public TsmSellUpdateSubmit withMarketName(String market_name) {
        this.market_name = market_name;
        return this;
    }
    
    /**
     * This price is optional; a BigDecimal of 19.90 is sent as "19.90" with its scale kept.
     */
    public TsmSellUpdateSubmit withRecommendedPrice(BigDecimal recommended_price) {
        this.recommended_price = recommended_price;
        return this;
    }
    
    public TsmSellUpdateSubmit withSplitType(String split_type) {
        this.split_type = split_type;
        return this;
    }
    
    public TsmSellUpdateSubmit withViewMode(TsmEnumSellUpdateViewMode view_mode) {
        this.view_mode = view_mode;
        return this;
    }
    
    @Override
    public HashMap<String, String> buildEventProperties() {
        // Keys are added alphabetically, but HashMap gives no iteration order, so only lookup by
        // key, not by position, is reliable.
        final HashMap<String, String> map = new HashMap<>();
        if (this.domain_slug != null) {
            map.put("domain_slug", String.valueOf(this.domain_slug));
        }
        
        map.put("event_id", String.valueOf(this.event_id));
        
        map.put("listing_id", String.valueOf(this.listing_id));
        
        if (this.market_name != null) {
            map.put("market_name", String.valueOf(this.market_name));
        }
        
        map.put("price_per_ticket", String.valueOf(this.price_per_ticket));
        
        map.put("quantity", String.valueOf(this.quantity));
        
        if (this.recommended_price != null) {
            map.put("recommended_price", String.valueOf(this.recommended_price));
        }
        
        if (this.split_type != null) {
            map.put("split_type", String.valueOf(this.split_type));
        }
        
        map.put("ticket_group_id", String.valueOf(this.ticket_group_id));
        
        // The enum is written by serializedName only when it has been set.
        if (this.view_mode != null) {
            map.put("view_mode", this.view_mode.serializedName);
        }
        
        map.put("schema_version", "1.0.2");
        
        return map;
    }
    
    @Override
    public void validate() throws IllegalStateException {
        // Throws on the first null in constructor order, so one call reports at most one missing
        // value.
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        } 
        
        if (this.listing_id == null) {
            throw new IllegalStateException("Value for listing_id must not be null");
        } 
        
        if (this.price_per_ticket == null) {
            throw new IllegalStateException("Value for price_per_ticket must not be null");
        } 
        
        if (this.quantity == null) {
            throw new IllegalStateException("Value for quantity must not be null");
        } 
        
        if (this.ticket_group_id == null) {
            throw new IllegalStateException("Value for ticket_group_id must not be null");
        } 
        
    }
    
    @Override
    public String getActionName() {
        return "sell:update:submit";
    }
    
    /**
     * Deprecated factory that forwards its arguments to the constructor unchanged.
     */
    @Deprecated
    public static TsmSellUpdateSubmit nullableCreator(Long eventId, String listingId, BigDecimal pricePerTicket, Long quantity, String ticketGroupId) {
        return new TsmSellUpdateSubmit(eventId, listingId, pricePerTicket, quantity, ticketGroupId);
    }
    
}
