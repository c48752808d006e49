/*
 * Builds the string property map for the "sell:price:recommend:success" tracking action. Five
 * values are required and fixed by the constructor, and six optional ones are set through
 * chainable with* methods that change and return the same instance. validate() throws
 * IllegalStateException on the first required value that is null. buildEventProperties() does not
 * call validate(), so a caller wanting that check must run validate() first; otherwise a null
 * required value is written as the text "null" by String.valueOf.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellPriceRecommendSuccess implements TrackerAction {

    @Override
    public String getActionName() {
        return "sell:price:recommend:success";
    }

    /**
     * Required values are final and set only by the constructor; validate() rejects any that are
     * null.
     */
    private final BigDecimal max_price_per_ticket;

    private final Long max_quantity;

    private final Long quantity;

    private final BigDecimal recommended_price;

    private final String ticket_group_id;


    /**
     * Optional values start as null, and null means the key is left out of the property map.
     */
    private String domain_slug;
    private Long event_id;
    private BigDecimal fee_percentage;
    private String listing_id;

    /**
     * The price that is sent by the seller for this listing. If the seller has not priced the ticket,
     * then it can be omitted.
     */
    private BigDecimal price_per_ticket;
    private TsmEnumSellPriceRecommendViewMode view_mode;

    public TsmSellPriceRecommendSuccess(
        BigDecimal max_price_per_ticket,
        Long max_quantity,
        Long quantity,
        BigDecimal recommended_price,
        String ticket_group_id
    ) {
        this.max_price_per_ticket = max_price_per_ticket;
        this.max_quantity = max_quantity;
        this.quantity = quantity;
        this.recommended_price = recommended_price;
        this.ticket_group_id = ticket_group_id;
    }

    /**
     * Each with* method overwrites the field and returns this same object, so calls can be chained
     * and a repeated call keeps the last value.
     */
    public TsmSellPriceRecommendSuccess withDomainSlug(String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }

    public TsmSellPriceRecommendSuccess withEventId(Long event_id) {
        this.event_id = event_id;
        return this;
    }

    public TsmSellPriceRecommendSuccess withFeePercentage(BigDecimal fee_percentage) {
        this.fee_percentage = fee_percentage;
        return this;
    }

    public TsmSellPriceRecommendSuccess withListingId(String listing_id) {
        this.listing_id = listing_id;
        return this;
    }

    /**
     * @param price_per_ticket The price that is sent by the seller for this listing. If the seller has not priced the ticket,
     *                         then it can be omitted.
     */
    public TsmSellPriceRecommendSuccess withPricePerTicket(BigDecimal price_per_ticket) {
        this.price_per_ticket = price_per_ticket;
        return this;
    }

    public TsmSellPriceRecommendSuccess withViewMode(TsmEnumSellPriceRecommendViewMode view_mode) {
        this.view_mode = view_mode;
        return this;
    }

    /**
     * The checks run in declaration order, so when several required values are null only the first
     * one is named in the exception.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (this.max_price_per_ticket == null) {
            throw new IllegalStateException("Value for max_price_per_ticket must not be null");
        }
        if (this.max_quantity == null) {
            throw new IllegalStateException("Value for max_quantity must not be null");
        }
        if (this.quantity == null) {
            throw new IllegalStateException("Value for quantity must not be null");
        }
        if (this.recommended_price == null) {
            throw new IllegalStateException("Value for recommended_price must not be null");
        }
        if (this.ticket_group_id == null) {
            throw new IllegalStateException("Value for ticket_group_id must not be null");
        }
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // A HashMap keeps no key order, so consumers must look up keys by name rather than by
        // position.
        HashMap<String, String> properties = new HashMap<String, String>();
        // Each optional field is read into a local once, and its key is written only when that
        // local is non-null.
        String domain_slug = this.domain_slug;
        if (domain_slug != null) {
            properties.put("domain_slug", String.valueOf(domain_slug));
        }
        Long event_id = this.event_id;
        if (event_id != null) {
            properties.put("event_id", String.valueOf(event_id));
        }
        BigDecimal fee_percentage = this.fee_percentage;
        if (fee_percentage != null) {
            properties.put("fee_percentage", String.valueOf(fee_percentage));
        }
        String listing_id = this.listing_id;
        if (listing_id != null) {
            properties.put("listing_id", String.valueOf(listing_id));
        }
        // Required values are written without a null check and rely on validate() having passed.
        properties.put("max_price_per_ticket", String.valueOf(max_price_per_ticket));
        properties.put("max_quantity", String.valueOf(max_quantity));
        BigDecimal price_per_ticket = this.price_per_ticket;
        if (price_per_ticket != null) {
            properties.put("price_per_ticket", String.valueOf(price_per_ticket));
        }
        properties.put("quantity", String.valueOf(quantity));
        properties.put("recommended_price", String.valueOf(recommended_price));
        properties.put("ticket_group_id", String.valueOf(ticket_group_id));
        TsmEnumSellPriceRecommendViewMode view_mode = this.view_mode;
        if (view_mode != null) {
            // The enum's serializedName is stored, not its Java constant name.
            properties.put("view_mode", view_mode.serializedName);
        }
        // The schema_version key is always added, so with only the five required values set the
        // map holds six entries.
        properties.put("schema_version", "1.2.4");
        return properties;
    }

    /**
     * @deprecated Use constructor directly going forward.
     */
    @Deprecated
    static public TsmSellPriceRecommendSuccess nullableCreator(
         BigDecimal max_price_per_ticket,
         Long max_quantity,
         Long quantity,
         BigDecimal recommended_price,
         String ticket_group_id
    ) {
        // This factory only forwards its arguments to the constructor and adds no checks of its
        // own.
        return new TsmSellPriceRecommendSuccess(
            max_price_per_ticket,
            max_quantity,
            quantity,
            recommended_price,
            ticket_group_id
        );
    }

}
