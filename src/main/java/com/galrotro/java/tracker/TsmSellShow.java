package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Tracker event "sell:show". Every field is optional and set through a chained with* setter. An
 * instance created with no setters emits only schema_version.
 */
public final class TsmSellShow implements TrackerAction {

    @Override
    public String getActionName() {
        return "sell:show";
    }


    /**
     * Each field maps to a key of the same name. Only non-null values are added, so consumers must
     * treat a missing key as "not provided" rather than as zero or empty.
     */
    private Long count_with_recommended_price;
    private String country_code;
    private Long count_num_with_perks;
    private String currency;

    /**
     * The event's ID.
     */
    private Long event_id;
    /**
     * num_steps and step_number are not checked against each other. A step_number larger than
     * num_steps is emitted as given.
     */
    private Long num_steps;
    private TsmEnumSellPageType page_type;
    private TsmEnumSellPayoutType payout_type;
    private Long performer_id;

    private BigDecimal price_per_ticket;

    /**
     * The quantity of tickets that the user knew wanted to sell for this particular event.
     */
    private Long quantity;

    /**
     * The quantity of events that the user knew wanted to sell among.
     */
    private Long quantity_of_events;
    /**
     * recommended_price_min and recommended_price_max are not checked for ordering. A min above
     * the max is sent unchanged.
     */
    private BigDecimal recommended_price;
    private BigDecimal recommended_price_max;
    private BigDecimal recommended_price_min;

    /**
     * Step index starting with 1.
     */
    private Long step_number;

    private String split_type;

    /**
     * The ticket_group_id that the user selects in the Dropdown menu, or gets automatically selected (pre-selected)
     * on loading of this step.
     */
    private String ticket_group_id;
    private TsmEnumSellUiOrigin ui_origin;

    /**
     * The constructor takes no arguments because nothing is required.
     */
    public TsmSellShow() {
    }

    /**
     * @param count_with_recommended_price  This is the number of all event_selection that has at least one ticket entry with recommended_price.
     */
    public TsmSellShow withCountWithRecommendedPrice(Long count_with_recommended_price) {
        this.count_with_recommended_price = count_with_recommended_price;
        return this;
    }

    public TsmSellShow withCountryCode(String country_code) {
        this.country_code = country_code;
        return this;
    }

    /**
     * @param count_num_with_perks  This is the number of all event_selection available for the user that has any perks
     *                             other than in_hand listed.
     */
    public TsmSellShow withCountNumWithPerks(Long count_num_with_perks) {
        this.count_num_with_perks = count_num_with_perks;
        return this;
    }

    public TsmSellShow withCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    /**
     * @param event_id The event's ID.
     */
    public TsmSellShow withEventId(Long event_id) {
        this.event_id = event_id;
        return this;
    }

    public TsmSellShow withNumSteps(Long num_steps) {
        this.num_steps = num_steps;
        return this;
    }

    public TsmSellShow withPageType(TsmEnumSellPageType page_type) {
        this.page_type = page_type;
        return this;
    }

    public TsmSellShow withPayoutType(TsmEnumSellPayoutType payout_type) {
        this.payout_type = payout_type;
        return this;
    }

    public TsmSellShow withPerformerId(Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    public TsmSellShow withPricePerTicket(BigDecimal price_per_ticket) {
        this.price_per_ticket = price_per_ticket;
        return this;
    }

    /**
     * @param quantity The quantity of tickets that the user knew wanted to sell for this particular event.
     */
    public TsmSellShow withQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * @param quantity_of_events The quantity of events that the user knew wanted to sell among.
     */
    public TsmSellShow withQuantityOfEvents(Long quantity_of_events) {
        this.quantity_of_events = quantity_of_events;
        return this;
    }

    public TsmSellShow withRecommendedPrice(BigDecimal recommended_price) {
        this.recommended_price = recommended_price;
        return this;
    }

    /**
     * @param recommended_price_max The maximum value of all event_selection that the user has, regardless of the number of event_selection
     *                             that have a recommended price set for them.
     */
    public TsmSellShow withRecommendedPriceMax(BigDecimal recommended_price_max) {
        this.recommended_price_max = recommended_price_max;
        return this;
    }

    /**
     * @param recommended_price_min The minimum value of all event_selection that the user has, regardless of the number of event_selection
     *                             that have a recommended price set for them.
     */
    public TsmSellShow withRecommendedPriceMin(BigDecimal recommended_price_min) {
        this.recommended_price_min = recommended_price_min;
        return this;
    }

    /**
     * @param step_number Step index starting with 1.
     */
    public TsmSellShow withStepNumber(Long step_number) {
        this.step_number = step_number;
        return this;
    }

    public TsmSellShow withSplitType(String split_type) {
        this.split_type = split_type;
        return this;
    }

    /**
     * @param ticket_group_id The ticket_group_id that the user selects in the Dropdown menu, or gets automatically selected (pre-selected)
     *                        on loading of this step.
     */
    public TsmSellShow withTicketGroupId(String ticket_group_id) {
        this.ticket_group_id = ticket_group_id;
        return this;
    }

    public TsmSellShow withUiOrigin(TsmEnumSellUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    // There is no required property requirements, so no validate needed.
    @Override
    public void validate() throws IllegalStateException {
    }

    /**
     * Keys are inserted in a fixed order, but HashMap does not keep insertion order. Consumers
     * must look values up by key.
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<String, String>();
        Long count_with_recommended_price = this.count_with_recommended_price;
        if (count_with_recommended_price != null) {
            properties.put("count_with_recommended_price", String.valueOf(count_with_recommended_price));
        }
        String country_code = this.country_code;
        if (country_code != null) {
            properties.put("country_code", String.valueOf(country_code));
        }
        Long count_num_with_perks = this.count_num_with_perks;
        if (count_num_with_perks != null) {
            properties.put("count_num_with_perks", String.valueOf(count_num_with_perks));
        }
        String currency = this.currency;
        if (currency != null) {
            properties.put("currency", String.valueOf(currency));
        }
        Long event_id = this.event_id;
        if (event_id != null) {
            properties.put("event_id", String.valueOf(event_id));
        }
        Long num_steps = this.num_steps;
        if (num_steps != null) {
            properties.put("num_steps", String.valueOf(num_steps));
        }
        TsmEnumSellPageType page_type = this.page_type;
        if (page_type != null) {
            // Enum fields use serializedName. Because this path is already null-guarded, an unset
            // enum is skipped instead of throwing NullPointerException.
            properties.put("page_type", page_type.serializedName);
        }
        TsmEnumSellPayoutType payout_type = this.payout_type;
        if (payout_type != null) {
            properties.put("payout_type", payout_type.serializedName);
        }
        Long performer_id = this.performer_id;
        if (performer_id != null) {
            properties.put("performer_id", String.valueOf(performer_id));
        }
        BigDecimal price_per_ticket = this.price_per_ticket;
        if (price_per_ticket != null) {
            // BigDecimal.toString keeps the scale and may use exponent notation. For example,
            // 12.50 is sent as "12.50", and new BigDecimal("1E+3") is sent as "1E+3".
            properties.put("price_per_ticket", String.valueOf(price_per_ticket));
        }
        Long quantity = this.quantity;
        if (quantity != null) {
            properties.put("quantity", String.valueOf(quantity));
        }
        Long quantity_of_events = this.quantity_of_events;
        if (quantity_of_events != null) {
            properties.put("quantity_of_events", String.valueOf(quantity_of_events));
        }
        BigDecimal recommended_price = this.recommended_price;
        if (recommended_price != null) {
            properties.put("recommended_price", String.valueOf(recommended_price));
        }
        BigDecimal recommended_price_max = this.recommended_price_max;
        if (recommended_price_max != null) {
            properties.put("recommended_price_max", String.valueOf(recommended_price_max));
        }
        BigDecimal recommended_price_min = this.recommended_price_min;
        if (recommended_price_min != null) {
            properties.put("recommended_price_min", String.valueOf(recommended_price_min));
        }
        Long step_number = this.step_number;
        if (step_number != null) {
            properties.put("step_number", String.valueOf(step_number));
        }
        String split_type = this.split_type;
        if (split_type != null) {
            properties.put("split_type", String.valueOf(split_type));
        }
        String ticket_group_id = this.ticket_group_id;
        if (ticket_group_id != null) {
            properties.put("ticket_group_id", String.valueOf(ticket_group_id));
        }
        TsmEnumSellUiOrigin ui_origin = this.ui_origin;
        if (ui_origin != null) {
            properties.put("ui_origin", ui_origin.serializedName);
        }
        // The schema version is fixed per event class and must be bumped when the emitted keys
        // change.
        properties.put("schema_version", "1.4.1");
        return properties;
    }

    /**
     * @deprecated Use constructor directly going forward.
     */
    @Deprecated
    static public TsmSellShow nullableCreator() {
        return new TsmSellShow();
    }

}
