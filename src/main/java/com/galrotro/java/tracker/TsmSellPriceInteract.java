/*
 * Records one interaction on the sell pricing step as a tracking action whose properties are all
 * optional. Callers start from an empty instance and chain with* setters. buildEventProperties
 * copies each non-null field into a text map under its snake_case key and adds a fixed
 * schema_version, with enum fields giving their serializedName. validate has no checks, so any mix
 * of set and unset fields is accepted, including a price outside the recommended range.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellPriceInteract implements TrackerAction {
    /**
     * Each field is null until its setter runs, and a null field is left out of the map.
     */
    private String country_code;
    private String currency;
    private Long event_id;
    private TsmEnumSellPriceItemType item_type;
    private Long num_steps;
    private TsmEnumSellPricePageType page_type;
    private TsmEnumSellPricePayoutType payout_type;
    private Long performer_id;
    /**
     * price_per_ticket and the three recommended_price fields are independent BigDecimals. Nothing
     * here compares them, so a price of 5.00 with a recommended_price_min of 10.00 is sent just as
     * it was set.
     */
    private BigDecimal price_per_ticket;
    private String seats;
    private Long step_number;
    private Long quantity;
    private BigDecimal recommended_price;
    private BigDecimal recommended_price_max;
    private BigDecimal recommended_price_min;
    private String split_type;
    private String ticket_group_id;
    private TsmEnumSellPriceUiOrigin ui_origin;

    public TsmSellPriceInteract() {
    }

    /**
     * Each with* method overwrites its field and returns this so calls chain; passing null removes
     * that key from later builds.
     */
    public TsmSellPriceInteract withCountryCode(final String country_code) {
        this.country_code = country_code;
        return this;
    }

    public TsmSellPriceInteract withCurrency(final String currency) {
        this.currency = currency;
        return this;
    }

    public TsmSellPriceInteract withEventId(final Long event_id) {
        this.event_id = event_id;
        return this;
    }

    public TsmSellPriceInteract withItemType(final TsmEnumSellPriceItemType item_type) {
        this.item_type = item_type;
        return this;
    }

    public TsmSellPriceInteract withNumSteps(final Long num_steps) {
        this.num_steps = num_steps;
        return this;
    }

    public TsmSellPriceInteract withPageType(final TsmEnumSellPricePageType page_type) {
        this.page_type = page_type;
        return this;
    }

    public TsmSellPriceInteract withPayoutType(final TsmEnumSellPricePayoutType payout_type) {
        this.payout_type = payout_type;
        return this;
    }

    public TsmSellPriceInteract withPerformerId(final Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    public TsmSellPriceInteract withPricePerTicket(final BigDecimal price_per_ticket) {
        this.price_per_ticket = price_per_ticket;
        return this;
    }

    public TsmSellPriceInteract withSeats(final String seats) {
        this.seats = seats;
        return this;
    }

    public TsmSellPriceInteract withStepNumber(final Long step_number) {
        this.step_number = step_number;
        return this;
    }

    public TsmSellPriceInteract withQuantity(final Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public TsmSellPriceInteract withRecommendedPrice(final BigDecimal recommended_price) {
        this.recommended_price = recommended_price;
        return this;
    }

    public TsmSellPriceInteract withRecommendedPriceMax(final BigDecimal recommended_price_max) {
        this.recommended_price_max = recommended_price_max;
        return this;
    }

    public TsmSellPriceInteract withRecommendedPriceMin(final BigDecimal recommended_price_min) {
        this.recommended_price_min = recommended_price_min;
        return this;
    }

    public TsmSellPriceInteract withSplitType(final String split_type) {
        this.split_type = split_type;
        return this;
    }

    public TsmSellPriceInteract withTicketGroupId(final String ticket_group_id) {
        this.ticket_group_id = ticket_group_id;
        return this;
    }

    public TsmSellPriceInteract withUiOrigin(final TsmEnumSellPriceUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public String getActionName() {
        // A fixed event name that does not depend on which fields are set.
        return "sell:price:interact";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // A fresh HashMap is built on each call, so the caller owns the result and key order is
        // not kept.
        final HashMap<String, String> properties = new HashMap<>();
        if (country_code != null) properties.put("country_code", String.valueOf(country_code));
        if (currency != null) properties.put("currency", String.valueOf(currency));
        if (event_id != null) properties.put("event_id", String.valueOf(event_id));
        // Enum values are sent as their serializedName field rather than the constant name.
        if (item_type != null) properties.put("item_type", item_type.serializedName);
        if (num_steps != null) properties.put("num_steps", String.valueOf(num_steps));
        if (page_type != null) properties.put("page_type", page_type.serializedName);
        if (payout_type != null) properties.put("payout_type", payout_type.serializedName);
        if (performer_id != null) properties.put("performer_id", String.valueOf(performer_id));
        if (price_per_ticket != null) properties.put("price_per_ticket", String.valueOf(price_per_ticket));
        if (seats != null) properties.put("seats", String.valueOf(seats));
        if (step_number != null) properties.put("step_number", String.valueOf(step_number));
        if (quantity != null) properties.put("quantity", String.valueOf(quantity));
        // BigDecimal text comes from toString, which keeps scale and may use exponent form: 99.90
        // goes out as "99.90", and a value built from "1E+2" as "1E+2".
        if (recommended_price != null) properties.put("recommended_price", String.valueOf(recommended_price));
        if (recommended_price_max != null) properties.put("recommended_price_max", String.valueOf(recommended_price_max));
        if (recommended_price_min != null) properties.put("recommended_price_min", String.valueOf(recommended_price_min));
        if (split_type != null) properties.put("split_type", String.valueOf(split_type));
        if (ticket_group_id != null) properties.put("ticket_group_id", String.valueOf(ticket_group_id));
        if (ui_origin != null) properties.put("ui_origin", ui_origin.serializedName);
        // Each event class carries its own schema_version constant; this one differs from the
        // preference event's.
        properties.put("schema_version", "1.0.6");
        return properties;
    }

    /**
     * Checks nothing, so no instance fails validation.
     */
    @Override
    public void validate() throws IllegalStateException {
    }

    /**
     * Deprecated factory that returns a new empty instance, the same as the constructor.
     */
    @Deprecated
    public static TsmSellPriceInteract nullableCreator() {
        return new TsmSellPriceInteract();
    }
}
