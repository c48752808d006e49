/*
 * Records one sell-preference interaction as a named tracking action with a flat map of text
 * properties. An instance starts empty and optional values are set through chained with* calls.
 * getActionName then gives a fixed event name, and buildEventProperties turns each value that is
 * set into a string entry. No field is required, so validate accepts any state, and every build
 * adds a schema_version entry.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmSellPreferenceInteract implements TrackerAction {
    /**
     * Every field starts null and stays null until its setter is called. A null field means its
     * key is left out of the property map, not written as an empty string.
     */
    private String country_code;
    private String currency;
    private Long event_id;
    private TsmEnumSellPreferenceItemType item_type;
    private TsmEnumSellPreferenceMethod method;
    private Long num_steps;
    private TsmEnumSellPreferencePageType page_type;
    private Long performer_id;
    /**
     * Kept as BigDecimal so the text form keeps its scale: 12.50 is sent as "12.50", not "12.5".
     */
    private BigDecimal price_per_ticket;
    private String seats;
    private Long step_number;
    private Long quantity;
    private String split_type;
    private String ticket_group_id;
    private TsmEnumSellPreferenceUiOrigin ui_origin;

    public TsmSellPreferenceInteract() {
    }

    /**
     * Each with* method overwrites its field and returns this so calls can chain. Passing null
     * clears an earlier value, which drops that key from the next build.
     */
    public TsmSellPreferenceInteract withCountryCode(final String country_code) {
        this.country_code = country_code;
        return this;
    }

    public TsmSellPreferenceInteract withCurrency(final String currency) {
        this.currency = currency;
        return this;
    }

    public TsmSellPreferenceInteract withEventId(final Long event_id) {
        this.event_id = event_id;
        return this;
    }

    public TsmSellPreferenceInteract withItemType(final TsmEnumSellPreferenceItemType item_type) {
        this.item_type = item_type;
        return this;
    }

    public TsmSellPreferenceInteract withMethod(final TsmEnumSellPreferenceMethod method) {
        this.method = method;
        return this;
    }

    public TsmSellPreferenceInteract withNumSteps(final Long num_steps) {
        this.num_steps = num_steps;
        return this;
    }

    public TsmSellPreferenceInteract withPageType(final TsmEnumSellPreferencePageType page_type) {
        this.page_type = page_type;
        return this;
    }

    public TsmSellPreferenceInteract withPerformerId(final Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    public TsmSellPreferenceInteract withPricePerTicket(final BigDecimal price_per_ticket) {
        this.price_per_ticket = price_per_ticket;
        return this;
    }

    public TsmSellPreferenceInteract withSeats(final String seats) {
        this.seats = seats;
        return this;
    }

    public TsmSellPreferenceInteract withStepNumber(final Long step_number) {
        this.step_number = step_number;
        return this;
    }

    public TsmSellPreferenceInteract withQuantity(final Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public TsmSellPreferenceInteract withSplitType(final String split_type) {
        this.split_type = split_type;
        return this;
    }

    public TsmSellPreferenceInteract withTicketGroupId(final String ticket_group_id) {
        this.ticket_group_id = ticket_group_id;
        return this;
    }

    public TsmSellPreferenceInteract withUiOrigin(final TsmEnumSellPreferenceUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public String getActionName() {
        // The event name is the same for every instance and does not depend on any field value.
        return "sell:preference:interact";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // A new map is built on each call, so changing the returned map does not touch this
        // object. A later setter call shows up only in a later build. HashMap keeps no key order,
        // so the order of the puts below does not matter.
        final HashMap<String, String> properties = new HashMap<>();
        if (country_code != null) properties.put("country_code", String.valueOf(country_code));
        if (currency != null) properties.put("currency", String.valueOf(currency));
        if (event_id != null) properties.put("event_id", String.valueOf(event_id));
        // Enum fields send their serializedName field, not name() or toString(), so the text sent
        // is set by the enum type.
        if (item_type != null) properties.put("item_type", item_type.serializedName);
        if (method != null) properties.put("method", method.serializedName);
        if (num_steps != null) properties.put("num_steps", String.valueOf(num_steps));
        if (page_type != null) properties.put("page_type", page_type.serializedName);
        if (performer_id != null) properties.put("performer_id", String.valueOf(performer_id));
        // String.valueOf on a BigDecimal uses toString, which can switch to exponent form: a value
        // built from "1E+3" is sent as "1E+3", not "1000".
        if (price_per_ticket != null) properties.put("price_per_ticket", String.valueOf(price_per_ticket));
        if (seats != null) properties.put("seats", String.valueOf(seats));
        if (step_number != null) properties.put("step_number", String.valueOf(step_number));
        if (quantity != null) properties.put("quantity", String.valueOf(quantity));
        if (split_type != null) properties.put("split_type", String.valueOf(split_type));
        if (ticket_group_id != null) properties.put("ticket_group_id", String.valueOf(ticket_group_id));
        if (ui_origin != null) properties.put("ui_origin", ui_origin.serializedName);
        // This is added after the optional keys and has no condition, so the map always holds
        // schema_version. An instance with no setters called gives a one-entry map.
        properties.put("schema_version", "1.1.6");
        return properties;
    }

    /**
     * Checks nothing: every field is optional, so no state makes this throw.
     */
    @Override
    public void validate() throws IllegalStateException {
    }

    /**
     * Deprecated factory that returns a fresh empty instance, the same as the no-argument
     * constructor.
     */
    @Deprecated
    public static TsmSellPreferenceInteract nullableCreator() {
        return new TsmSellPreferenceInteract();
    }
}
