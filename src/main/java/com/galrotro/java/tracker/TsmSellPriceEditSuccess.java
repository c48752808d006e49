/*
 * Records a successful price edit for a listing. listing_id, price_per_ticket and ticket_group_id
 * are fixed at construction, while domain_slug, event_id, previous_price_per_ticket and view_mode
 * come from optional chained setters. buildEventProperties writes the three fixed values with no
 * condition and the optional ones only when non-null, then adds schema_version. validate checks
 * only the three fixed values.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellPriceEditSuccess implements TrackerAction {
    /**
     * Set once by the constructor, which accepts null; only validate rejects it.
     */
    private final String listing_id;
    private final BigDecimal price_per_ticket;
    private final String ticket_group_id;
    private String domain_slug;
    private Long event_id;
    private BigDecimal previous_price_per_ticket;
    private TsmEnumSellPriceEditViewMode view_mode;

    public TsmSellPriceEditSuccess(final String listing_id, final BigDecimal price_per_ticket, final String ticket_group_id) {
        this.listing_id = listing_id;
        this.price_per_ticket = price_per_ticket;
        this.ticket_group_id = ticket_group_id;
    }

    public TsmSellPriceEditSuccess withDomainSlug(final String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }

    public TsmSellPriceEditSuccess withEventId(final Long event_id) {
        this.event_id = event_id;
        return this;
    }

    public TsmSellPriceEditSuccess withPreviousPricePerTicket(final BigDecimal previous_price_per_ticket) {
        this.previous_price_per_ticket = previous_price_per_ticket;
        return this;
    }

    public TsmSellPriceEditSuccess withViewMode(final TsmEnumSellPriceEditViewMode view_mode) {
        this.view_mode = view_mode;
        return this;
    }

    @Override
    public String getActionName() {
        return "sell:price:edit:success";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        if (domain_slug != null) properties.put("domain_slug", String.valueOf(domain_slug));
        if (event_id != null) properties.put("event_id", String.valueOf(event_id));
        // There is no null guard here: a null listing_id becomes the text "null", since
        // buildEventProperties runs no validation.
        properties.put("listing_id", String.valueOf(listing_id));
        // Both prices go out as BigDecimal text with their scale, so 40.00 stays "40.00". No
        // ordering between the old and new price is checked.
        if (previous_price_per_ticket != null)
            properties.put("previous_price_per_ticket", String.valueOf(previous_price_per_ticket));
        properties.put("price_per_ticket", String.valueOf(price_per_ticket));
        properties.put("ticket_group_id", String.valueOf(ticket_group_id));
        if (view_mode != null) properties.put("view_mode", view_mode.serializedName);
        properties.put("schema_version", "1.2.2");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Throws on the first null, in the order listing_id, price_per_ticket, ticket_group_id.
        if (listing_id == null)
            throw new IllegalStateException("Value for listing_id must not be null");
        if (price_per_ticket == null)
            throw new IllegalStateException("Value for price_per_ticket must not be null");
        if (ticket_group_id == null)
            throw new IllegalStateException("Value for ticket_group_id must not be null");
    }

    /**
     * Deprecated factory that forwards its three arguments to the constructor unchanged.
     */
    @Deprecated
    public static TsmSellPriceEditSuccess nullableCreator(
            final String listing_id,
            final BigDecimal price_per_ticket,
            final String ticket_group_id
    ) {
        return new TsmSellPriceEditSuccess(listing_id, price_per_ticket, ticket_group_id);
    }
}
