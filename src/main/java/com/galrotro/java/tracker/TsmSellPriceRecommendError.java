/*
 * Records a failed price recommendation, keyed by a ticket_group_id fixed at construction, with
 * twelve optional values set through chained with* calls. buildEventProperties always writes
 * ticket_group_id, writes each optional value only when non-null, and appends a fixed
 * schema_version. validate requires only ticket_group_id. Unlike the price-edit error, error_code
 * and error_message are optional here and are left out when not set.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellPriceRecommendError implements TrackerAction {
    /**
     * The only final and required field. The constructor accepts null, and only validate rejects
     * it.
     */
    private final String ticket_group_id;
    private String domain_slug;
    /**
     * Sent as decimal text when set, so 7 becomes "7"; a null value leaves the key out.
     */
    private Long error_code;
    private String error_message;
    private Long event_id;
    /**
     * Sent as BigDecimal text; nothing here converts it or checks its range, so 12.5 and 0.125 are
     * each sent as given.
     */
    private BigDecimal fee_percentage;
    private String listing_id;
    /**
     * The max values are not compared with price_per_ticket or quantity, so a quantity of 6 with a
     * max_quantity of 4 is sent unchanged.
     */
    private BigDecimal max_price_per_ticket;
    private Long max_quantity;
    private BigDecimal price_per_ticket;
    private Long quantity;
    private BigDecimal recommended_price;
    private TsmEnumSellPriceRecommendViewMode view_mode;

    public TsmSellPriceRecommendError(final String ticket_group_id) {
        this.ticket_group_id = ticket_group_id;
    }

    public TsmSellPriceRecommendError withDomainSlug(final String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }

    /**
     * Each with* method overwrites its field and returns this for chaining; passing null clears
     * it.
     */
    public TsmSellPriceRecommendError withErrorCode(final Long error_code) {
        this.error_code = error_code;
        return this;
    }

    public TsmSellPriceRecommendError withErrorMessage(final String error_message) {
        this.error_message = error_message;
        return this;
    }

    public TsmSellPriceRecommendError withEventId(final Long event_id) {
        this.event_id = event_id;
        return this;
    }

    public TsmSellPriceRecommendError withFeePercentage(final BigDecimal fee_percentage) {
        this.fee_percentage = fee_percentage;
        return this;
    }

    public TsmSellPriceRecommendError withListingId(final String listing_id) {
        this.listing_id = listing_id;
        return this;
    }

    public TsmSellPriceRecommendError withMaxPricePerTicket(final BigDecimal max_price_per_ticket) {
        this.max_price_per_ticket = max_price_per_ticket;
        return this;
    }

    public TsmSellPriceRecommendError withMaxQuantity(final Long max_quantity) {
        this.max_quantity = max_quantity;
        return this;
    }

    public TsmSellPriceRecommendError withPricePerTicket(final BigDecimal price_per_ticket) {
        this.price_per_ticket = price_per_ticket;
        return this;
    }

    public TsmSellPriceRecommendError withQuantity(final Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public TsmSellPriceRecommendError withRecommendedPrice(final BigDecimal recommended_price) {
        this.recommended_price = recommended_price;
        return this;
    }

    public TsmSellPriceRecommendError withViewMode(final TsmEnumSellPriceRecommendViewMode view_mode) {
        this.view_mode = view_mode;
        return this;
    }

    @Override
    public String getActionName() {
        return "sell:price:recommend:error";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        if (domain_slug != null) properties.put("domain_slug", String.valueOf(domain_slug));
        if (error_code != null) properties.put("error_code", String.valueOf(error_code));
        if (error_message != null) properties.put("error_message", String.valueOf(error_message));
        if (event_id != null) properties.put("event_id", String.valueOf(event_id));
        if (fee_percentage != null) properties.put("fee_percentage", String.valueOf(fee_percentage));
        if (listing_id != null) properties.put("listing_id", String.valueOf(listing_id));
        if (max_price_per_ticket != null) properties.put("max_price_per_ticket", String.valueOf(max_price_per_ticket));
        if (max_quantity != null) properties.put("max_quantity", String.valueOf(max_quantity));
        if (price_per_ticket != null) properties.put("price_per_ticket", String.valueOf(price_per_ticket));
        if (quantity != null) properties.put("quantity", String.valueOf(quantity));
        if (recommended_price != null) properties.put("recommended_price", String.valueOf(recommended_price));
        // Unlike the optional keys, this has no null guard: a null ticket_group_id is written as
        // the text "null".
        properties.put("ticket_group_id", String.valueOf(ticket_group_id));
        if (view_mode != null) properties.put("view_mode", view_mode.serializedName);
        // A fixed schema_version, added after every other key regardless of which fields are set.
        properties.put("schema_version", "1.2.3");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Only ticket_group_id is checked; all other fields may be null in any combination.
        if (ticket_group_id == null)
            throw new IllegalStateException("Value for ticket_group_id must not be null");
    }

    /**
     * Deprecated factory that forwards ticket_group_id to the constructor with no null check.
     */
    @Deprecated
    public static TsmSellPriceRecommendError nullableCreator(final String ticket_group_id) {
        return new TsmSellPriceRecommendError(ticket_group_id);
    }
}
