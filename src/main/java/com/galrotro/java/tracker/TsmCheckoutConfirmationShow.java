/*
 * Describes a checkout confirmation event. Ten required values are fixed at construction:
 * quantity, the two prices, listing, event, taxonomy name, click, delivery method, market and
 * purchase id. Two optional Boolean flags are set by chained with-methods that change and return
 * this object. validate rejects the first required value it finds null, in declaration order.
 * buildEventProperties writes all ten required values as text, then each flag only when set, then
 * schema version 1.1.0. No step here compares total_price with quantity and price_per_ticket; each
 * price is recorded as given.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmCheckoutConfirmationShow implements TrackerAction {

    private final Long quantity;

    /**
     * BigDecimal keeps its scale in text form, so a total of new BigDecimal("45.50") is written as
     * "45.50", not "45.5".
     */
    private final BigDecimal total_price;

    private final BigDecimal price_per_ticket;

    private final String listing_id;

    private final Long event_id;

    private final String _event_taxonomy_name;

    private final Long click_id;

    private final String delivery_method;

    private final String market_name;

    private final Long user_purchase_id;

    private Boolean has_seat_info;

    private Boolean has_price_types;

    /**
     * Several parameters share a type, so swapping listing_id with _event_taxonomy_name, or
     * event_id with click_id, still compiles and shows up only as wrong data in the map.
     */
    public TsmCheckoutConfirmationShow(
            final Long quantity, final BigDecimal total_price, final BigDecimal price_per_ticket,
            final String listing_id, final Long event_id, final String _event_taxonomy_name,
            final Long click_id, final String delivery_method, final String market_name, final Long user_purchase_id) {

        this.quantity = quantity;

        this.total_price = total_price;

        this.price_per_ticket = price_per_ticket;

        this.listing_id = listing_id;

        this.event_id = event_id;

        this._event_taxonomy_name = _event_taxonomy_name;

        this.click_id = click_id;

        this.delivery_method = delivery_method;

        this.market_name = market_name;

        this.user_purchase_id = user_purchase_id;
    }

    public TsmCheckoutConfirmationShow withHasSeatInfo(Boolean has_seat_info) {
        this.has_seat_info = has_seat_info;

        return this;
    }

    public TsmCheckoutConfirmationShow withHasPriceTypes(Boolean has_price_types) {
        this.has_price_types = has_price_types;

        return this;
    }

    @Override
    public String getActionName() {
        return "checkout:confirmation:show";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // Required values are written even when null, as the text "null", because String.valueOf
        // accepts null; only validate catches them. With no enum fields in this class, nothing in
        // this method throws on null.
        map.put("quantity", String.valueOf(this.quantity));
        map.put("total_price", String.valueOf(this.total_price));
        map.put("price_per_ticket", String.valueOf(this.price_per_ticket));
        map.put("listing_id", String.valueOf(this.listing_id));
        map.put("event_id", String.valueOf(this.event_id));
        map.put("_event_taxonomy_name", String.valueOf(this._event_taxonomy_name));
        map.put("click_id", String.valueOf(this.click_id));
        map.put("delivery_method", String.valueOf(this.delivery_method));
        map.put("market_name", String.valueOf(this.market_name));
        map.put("user_purchase_id", String.valueOf(this.user_purchase_id));

        // A flag adds its key only when it was set, so a consumer sees no has_seat_info key,
        // rather than "null" or "false", when it was never supplied.
        if (this.has_seat_info != null) {
            map.put("has_seat_info", String.valueOf(this.has_seat_info));
        }

        if (this.has_price_types != null) {
            map.put("has_price_types", String.valueOf(this.has_price_types));
        }
        map.put("schema_version", "1.1.0");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Each check throws at once, so a call reports at most one missing field, and supplying it
        // may reveal the next.
        if (this.quantity == null) {
            throw new IllegalStateException("Value for quantity must not be null");
        }

        if (this.total_price == null) {
            throw new IllegalStateException("Value for total_price must not be null");
        }

        if (this.price_per_ticket == null) {
            throw new IllegalStateException("Value for price_per_ticket must not be null");
        }

        if (this.listing_id == null) {
            throw new IllegalStateException("Value for listing_id must not be null");
        }

        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }

        if (this._event_taxonomy_name == null) {
            throw new IllegalStateException("Value for _event_taxonomy_name must not be null");
        }

        if (this.click_id == null) {
            throw new IllegalStateException("Value for click_id must not be null");
        }

        if (this.delivery_method == null) {
            throw new IllegalStateException("Value for delivery_method must not be null");
        }

        if (this.market_name == null) {
            throw new IllegalStateException("Value for market_name must not be null");
        }

        if (this.user_purchase_id == null) {
            throw new IllegalStateException("Value for user_purchase_id must not be null");
        }
    }

    /**
     * Passes its arguments straight to the constructor in the same order, with no checks of its
     * own.
     */
    @Deprecated
    public static TsmCheckoutConfirmationShow nullableCreator(final Long quantity,
            final BigDecimal total_price,
            final BigDecimal price_per_ticket,
            final String listing_id,
            final Long event_id,
            final String _event_taxonomy_name,
            final Long click_id,
            final String delivery_method,
            final String market_name,
            final Long user_purchase_id) {

        return new TsmCheckoutConfirmationShow(quantity, total_price, price_per_ticket, listing_id, event_id, _event_taxonomy_name, click_id,
                delivery_method, market_name, user_purchase_id);
    }
}
