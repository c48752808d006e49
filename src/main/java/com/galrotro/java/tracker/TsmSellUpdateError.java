/*
 * Reports a failed listing update. Six required values fix the error code and message, event,
 * price, quantity and ticket group. Domain, market, recommended price, split type and view mode
 * are optional and set by chainable with* calls. buildEventProperties converts each present value
 * to text, writing enums by serializedName, and adds schema version 1.0.2; validate throws
 * IllegalStateException naming the first null required value. Unlike the submit and success
 * events, this one has no listing id.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellUpdateError implements TrackerAction {
    
    /**
     * The error code is a Long, so a code of 500 appears in the map as "500".
     */
    private final Long error_code;
    
    private final String error_message;
    
    private final Long event_id;
    
    private final BigDecimal price_per_ticket;
    
    private final Long quantity;
    
    private final String ticket_group_id;
    
    private String domain_slug;
    
    private String market_name;
    
    /**
     * Recommended price is optional here, unlike the smart pricing submit event, whose constructor
     * requires it.
     */
    private BigDecimal recommended_price;
    
    private String split_type;
    
    /**
     * View mode is the only optional enum; when it is null no view_mode key is written, so
     * serializedName is never read on null.
     */
    private TsmEnumSellUpdateViewMode view_mode;
    
    public TsmSellUpdateError(Long errorCode, String errorMessage, Long eventId, BigDecimal pricePerTicket, Long quantity, String ticketGroupId) {
        this.error_code = errorCode;
        this.error_message = errorMessage;
        this.event_id = eventId;
        this.price_per_ticket = pricePerTicket;
        this.quantity = quantity;
        this.ticket_group_id = ticketGroupId;
    }
    
    public TsmSellUpdateError withDomainSlug(String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }
    
    public TsmSellUpdateError withMarketName(String market_name) {
        this.market_name = market_name;
        return this;
    }
    
    public TsmSellUpdateError withRecommendedPrice(BigDecimal recommended_price) {
        this.recommended_price = recommended_price;
        return this;
    }
    
    public TsmSellUpdateError withSplitType(String split_type) {
        this.split_type = split_type;
        return this;
    }
    
    public TsmSellUpdateError withViewMode(TsmEnumSellUpdateViewMode view_mode) {
        this.view_mode = view_mode;
        return this;
    }
    
    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> map = new HashMap<>();
        if (this.domain_slug != null) {
            map.put("domain_slug", String.valueOf(this.domain_slug));
        }
        
        map.put("error_code", String.valueOf(this.error_code));
        
        // String.valueOf would write a null message as the text "null", so validate has to run
        // first to catch it.
        map.put("error_message", String.valueOf(this.error_message));
        
        map.put("event_id", String.valueOf(this.event_id));
        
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
        
        if (this.view_mode != null) {
            map.put("view_mode", this.view_mode.serializedName);
        }
        
        map.put("schema_version", "1.0.2");
        
        return map;
    }
    
    @Override
    public void validate() throws IllegalStateException {
        // The checks follow the order of the constructor parameters, error fields first.
        if (this.error_code == null) {
            throw new IllegalStateException("Value for error_code must not be null");
        } 
        
        if (this.error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        } 
        
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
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
        return "sell:update:error";
    }
    
    /**
     * Deprecated factory that forwards the six required arguments unchanged.
     */
    @Deprecated
    public static TsmSellUpdateError nullableCreator(Long errorCode, String errorMessage, Long eventId, BigDecimal pricePerTicket, Long quantity, String ticketGroupId) {
        return new TsmSellUpdateError(errorCode, errorMessage, eventId, pricePerTicket, quantity, ticketGroupId);
    }
    
}
