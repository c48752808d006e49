/*
 * Records a failed price edit for a listing. Five values are fixed at construction and four
 * optional ones are set later through chained with* calls. validate checks the five constructor
 * values for null, and buildEventProperties writes them with no condition beside any optional
 * values that are set, plus a fixed schema_version. buildEventProperties does not call validate
 * itself, so calling validate first is what keeps a null required value out of the map.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellPriceEditError implements TrackerAction {
    /**
     * These final fields are fixed by the constructor and have no setters. Any of them may still
     * be null, and only validate catches that.
     */
    private final Long error_code;
    private final String error_message;
    private final String listing_id;
    private final BigDecimal price_per_ticket;
    private final String ticket_group_id;
    /**
     * Optional fields: a null value leaves its key out of the map.
     */
    private String domain_slug;
    private Long event_id;
    private BigDecimal previous_price_per_ticket;
    private TsmEnumSellPriceEditViewMode view_mode;

    public TsmSellPriceEditError(
            final Long error_code,
            final String error_message,
            final String listing_id,
            final BigDecimal price_per_ticket,
            final String ticket_group_id
    ) {
        this.error_code = error_code;
        this.error_message = error_message;
        this.listing_id = listing_id;
        this.price_per_ticket = price_per_ticket;
        this.ticket_group_id = ticket_group_id;
    }

    /**
     * Each with* method overwrites its field and returns this for chaining; passing null clears
     * it.
     */
    public TsmSellPriceEditError withDomainSlug(final String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }

    public TsmSellPriceEditError withEventId(final Long event_id) {
        this.event_id = event_id;
        return this;
    }

    public TsmSellPriceEditError withPreviousPricePerTicket(final BigDecimal previous_price_per_ticket) {
        this.previous_price_per_ticket = previous_price_per_ticket;
        return this;
    }

    public TsmSellPriceEditError withViewMode(final TsmEnumSellPriceEditViewMode view_mode) {
        this.view_mode = view_mode;
        return this;
    }

    @Override
    public String getActionName() {
        return "sell:price:edit:error";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        if (domain_slug != null) properties.put("domain_slug", String.valueOf(domain_slug));
        // Required values are written without a null check. String.valueOf turns a null Long into
        // the text "null", so an error_code left null and never validated is sent as that word.
        properties.put("error_code", String.valueOf(error_code));
        properties.put("error_message", String.valueOf(error_message));
        if (event_id != null) properties.put("event_id", String.valueOf(event_id));
        properties.put("listing_id", String.valueOf(listing_id));
        if (previous_price_per_ticket != null)
            properties.put("previous_price_per_ticket", String.valueOf(previous_price_per_ticket));
        properties.put("price_per_ticket", String.valueOf(price_per_ticket));
        properties.put("ticket_group_id", String.valueOf(ticket_group_id));
        if (view_mode != null) properties.put("view_mode", view_mode.serializedName);
        // This matches the success event's schema_version; that event carries the same keys except
        // error_code and error_message.
        properties.put("schema_version", "1.2.2");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Fields are checked in order and the first null throws. With error_code and listing_id
        // both null, only the error_code message is reported.
        if (error_code == null)
            throw new IllegalStateException("Value for error_code must not be null");
        if (error_message == null)
            throw new IllegalStateException("Value for error_message must not be null");
        if (listing_id == null)
            throw new IllegalStateException("Value for listing_id must not be null");
        if (price_per_ticket == null)
            throw new IllegalStateException("Value for price_per_ticket must not be null");
        if (ticket_group_id == null)
            throw new IllegalStateException("Value for ticket_group_id must not be null");
    }

    /**
     * Deprecated factory that passes its five arguments straight to the constructor with no null
     * check.
     */
    @Deprecated
    public static TsmSellPriceEditError nullableCreator(
            final Long error_code,
            final String error_message,
            final String listing_id,
            final BigDecimal price_per_ticket,
            final String ticket_group_id
    ) {
        return new TsmSellPriceEditError(error_code, error_message, listing_id, price_per_ticket, ticket_group_id);
    }
}
