/*
 * Records one successful checkout as an analytics action that reports its name and flattens its
 * data into a map of string keys to string values. The constructor fixes eleven required values
 * and the chained with-methods fill optional ones in any order, each mutating and returning the
 * same instance. Callers are expected to run validate before buildEventProperties, because the map
 * writer converts required values without checking them and would turn a missing one into the text
 * "null". Each build call returns a new map, tagged with a fixed schema version.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Instances are mutable through the with-methods and have no synchronization, so one object should
 * be built and sent from a single thread.
 */
public final class TsmCheckoutSuccess implements TrackerAction {

    /**
     * The eleven final fields are exactly the ones validate rejects when null; every other field
     * is optional and is left out of the property map while null.
     */
    private final String checkout_api_version;

    /**
     * Optional values start as null and stay null unless a with-method sets them, which is how the
     * map writer knows to omit their keys.
     */
    private Long click_id;

    private final String delivery_method;

    private final Long event_id;

    private String event_title;

    private String event_type;

    private TsmEnumCheckoutFeeChoice fee_choice;

    private Boolean has_deal_score;

    private final Boolean has_map;

    private final Boolean has_notes;

    private Boolean has_seat_info;

    private Boolean has_price_types;

    private Boolean is_drip_pricing;

    private final Boolean is_ga;

    private TsmEnumCheckoutListingsDisplayOrientation listings_display_orientation;

    private final String listing_id;

    private final Boolean market_apple_pay_eligible;

    private Boolean market_google_pay_eligible;

    private final String market_name;

    private final String order_id;

    private String payment_method_token;

    private TsmEnumCheckoutPaymentType payment_type;

    private Long performer_id;

    private String performer_name;

    private String performer_type;

    private BigDecimal price_per_ticket;

    private String promocode_id;

    private TsmEnumCheckoutPromocodeType promocode_type;

    private Long quantity;

    private TsmEnumCheckoutSortType sort_type;

    private BigDecimal total_price;

    private BigDecimal base_price;

    private BigDecimal revenue;

    private BigDecimal exchange_rate_to_usd;

    private final Boolean user_apple_pay_eligible;

    private Boolean user_google_pay_eligible;

    private Long venue_id;

    private Long venue_config_id;

    private String venue_name;

    private TsmEnumCheckoutViewType view_type;

    private Boolean has_view_from_seat;

    /**
     * Stores the eleven required values without any null check; a null passed here is caught only
     * later by validate, not at construction.
     */
    public TsmCheckoutSuccess(String checkout_api_version, String delivery_method, Long event_id, Boolean has_map,
            Boolean has_notes, Boolean is_ga, String listing_id, Boolean market_apple_pay_eligible, String market_name,
            String order_id, Boolean user_apple_pay_eligible) {
        this.checkout_api_version = checkout_api_version;
        this.delivery_method = delivery_method;
        this.event_id = event_id;
        this.has_map = has_map;
        this.has_notes = has_notes;
        this.is_ga = is_ga;
        this.listing_id = listing_id;
        this.market_apple_pay_eligible = market_apple_pay_eligible;
        this.market_name = market_name;
        this.order_id = order_id;
        this.user_apple_pay_eligible = user_apple_pay_eligible;
    }

    /**
     * Like every with-method, this overwrites any earlier value, so calling it twice keeps the
     * last one, and passing null drops the key from later property maps.
     */
    public TsmCheckoutSuccess withClickId(Long click_id) {
        this.click_id = click_id;
        return this;
    }

    public TsmCheckoutSuccess withEventTitle(String event_title) {
        this.event_title = event_title;
        return this;
    }

    public TsmCheckoutSuccess withEventType(String event_type) {
        this.event_type = event_type;
        return this;
    }

    /**
     * The four enum-typed options and the view type are written to the map through their
     * serializedName field rather than through String.valueOf.
     */
    public TsmCheckoutSuccess withFeeChoice(TsmEnumCheckoutFeeChoice fee_choice) {
        this.fee_choice = fee_choice;
        return this;
    }

    public TsmCheckoutSuccess withHasDealScore(Boolean has_deal_score) {
        this.has_deal_score = has_deal_score;
        return this;
    }

    public TsmCheckoutSuccess withHasSeatInfo(Boolean has_seat_info) {
        this.has_seat_info = has_seat_info;
        return this;
    }

    public TsmCheckoutSuccess withHasPriceTypes(Boolean has_price_types) {
        this.has_price_types = has_price_types;
        return this;
    }

    public TsmCheckoutSuccess withIsDripPricing(Boolean is_drip_pricing) {
        this.is_drip_pricing = is_drip_pricing;
        return this;
    }

    public TsmCheckoutSuccess withListingsDisplayOrientation(
            TsmEnumCheckoutListingsDisplayOrientation listings_display_orientation) {
        this.listings_display_orientation = listings_display_orientation;
        return this;
    }

    public TsmCheckoutSuccess withMarketGooglePayEligible(Boolean market_google_pay_eligible) {
        this.market_google_pay_eligible = market_google_pay_eligible;
        return this;
    }

    public TsmCheckoutSuccess withPaymentMethodToken(String payment_method_token) {
        this.payment_method_token = payment_method_token;
        return this;
    }

    public TsmCheckoutSuccess withPaymentType(TsmEnumCheckoutPaymentType payment_type) {
        this.payment_type = payment_type;
        return this;
    }

    public TsmCheckoutSuccess withPerformerId(Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    public TsmCheckoutSuccess withPerformerName(String performer_name) {
        this.performer_name = performer_name;
        return this;
    }

    public TsmCheckoutSuccess withPerformerType(String performer_type) {
        this.performer_type = performer_type;
        return this;
    }

    /**
     * Prices are written with BigDecimal.toString, which keeps the scale given here, so 12.50 is
     * sent as "12.50" and not as "12.5".
     */
    public TsmCheckoutSuccess withPricePerTicket(BigDecimal price_per_ticket) {
        this.price_per_ticket = price_per_ticket;
        return this;
    }

    public TsmCheckoutSuccess withPromocodeId(String promocode_id) {
        this.promocode_id = promocode_id;
        return this;
    }

    public TsmCheckoutSuccess withPromocodeType(TsmEnumCheckoutPromocodeType promocode_type) {
        this.promocode_type = promocode_type;
        return this;
    }

    /**
     * Quantity is not range-checked anywhere in this class, so zero or negative values are sent as
     * given, for example 0 becomes "0".
     */
    public TsmCheckoutSuccess withQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public TsmCheckoutSuccess withSortType(TsmEnumCheckoutSortType sort_type) {
        this.sort_type = sort_type;
        return this;
    }

    public TsmCheckoutSuccess withTotalPrice(BigDecimal total_price) {
        this.total_price = total_price;
        return this;
    }

    public TsmCheckoutSuccess withBasePrice(BigDecimal base_price) {
        this.base_price = base_price;
        return this;
    }

    public TsmCheckoutSuccess withRevenue(BigDecimal revenue) {
        this.revenue = revenue;
        return this;
    }

    /**
     * Stored and sent exactly as passed; no currency conversion is applied to any price field in
     * this class.
     */
    public TsmCheckoutSuccess withExchangeRateToUsd(BigDecimal exchange_rate_to_usd) {
        this.exchange_rate_to_usd = exchange_rate_to_usd;
        return this;
    }

    public TsmCheckoutSuccess withUserGooglePayEligible(Boolean user_google_pay_eligible) {
        this.user_google_pay_eligible = user_google_pay_eligible;
        return this;
    }

    public TsmCheckoutSuccess withVenueId(Long venue_id) {
        this.venue_id = venue_id;
        return this;
    }

    public TsmCheckoutSuccess withVenueConfigId(Long venue_config_id) {
        this.venue_config_id = venue_config_id;
        return this;
    }

    public TsmCheckoutSuccess withVenueName(String venue_name) {
        this.venue_name = venue_name;
        return this;
    }

    public TsmCheckoutSuccess withViewType(TsmEnumCheckoutViewType view_type) {
        this.view_type = view_type;
        return this;
    }

    /**
     * Last optional setter; like the others it returns this so a whole chain can end with a call
     * to validate.
     */
    public TsmCheckoutSuccess withHasViewFromSeat(Boolean has_view_from_seat) {
        this.has_view_from_seat = has_view_from_seat;
        return this;
    }

    @Override
    public String getActionName() {
        // Constant action name, independent of any field, so every instance reports the same name.
        return "checkout:success";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // Each call builds a fresh map, so callers may change the result without affecting this
        // object or later calls; HashMap gives no key ordering.
        HashMap<String, String> propertyMap = new HashMap<>();
        // Required values are put unconditionally; String.valueOf on a null reference yields the
        // four-letter text "null", which is why validate must run first.
        propertyMap.put("checkout_api_version", String.valueOf(this.checkout_api_version));
        // Optional values are guarded so an unset field produces no key at all, instead of a
        // "null" value. For example, required values plus withQuantity(2L) give 13 keys: the
        // eleven required ones, quantity and schema_version.
        if (this.click_id != null) {
            propertyMap.put("click_id", String.valueOf(this.click_id));
        }
        propertyMap.put("delivery_method", String.valueOf(this.delivery_method));
        propertyMap.put("event_id", String.valueOf(this.event_id));
        if (this.event_title != null) {
            propertyMap.put("event_title", String.valueOf(this.event_title));
        }
        if (this.event_type != null) {
            propertyMap.put("event_type", String.valueOf(this.event_type));
        }
        if (this.fee_choice != null) {
            // serializedName is read directly from the enum constant, so the text sent depends on
            // that enum's definition, not on its Java constant name.
            propertyMap.put("fee_choice", this.fee_choice.serializedName);
        }
        if (this.has_deal_score != null) {
            propertyMap.put("has_deal_score", String.valueOf(this.has_deal_score));
        }
        propertyMap.put("has_map", String.valueOf(this.has_map));
        propertyMap.put("has_notes", String.valueOf(this.has_notes));
        if (this.has_seat_info != null) {
            propertyMap.put("has_seat_info", String.valueOf(this.has_seat_info));
        }
        if (this.has_price_types != null) {
            propertyMap.put("has_price_types", String.valueOf(this.has_price_types));
        }
        if (this.is_drip_pricing != null) {
            propertyMap.put("is_drip_pricing", String.valueOf(this.is_drip_pricing));
        }
        propertyMap.put("is_ga", String.valueOf(this.is_ga));
        if (this.listings_display_orientation != null) {
            propertyMap.put("listings_display_orientation", this.listings_display_orientation.serializedName);
        }
        propertyMap.put("listing_id", String.valueOf(this.listing_id));
        propertyMap.put("market_apple_pay_eligible", String.valueOf(this.market_apple_pay_eligible));
        if (this.market_google_pay_eligible != null) {
            propertyMap.put("market_google_pay_eligible", String.valueOf(this.market_google_pay_eligible));
        }
        propertyMap.put("market_name", String.valueOf(this.market_name));
        propertyMap.put("order_id", String.valueOf(this.order_id));
        if (this.payment_method_token != null) {
            propertyMap.put("payment_method_token", String.valueOf(this.payment_method_token));
        }
        if (this.payment_type != null) {
            propertyMap.put("payment_type", this.payment_type.serializedName);
        }
        if (this.performer_id != null) {
            propertyMap.put("performer_id", String.valueOf(this.performer_id));
        }
        if (this.performer_name != null) {
            propertyMap.put("performer_name", String.valueOf(this.performer_name));
        }
        if (this.performer_type != null) {
            propertyMap.put("performer_type", String.valueOf(this.performer_type));
        }
        if (this.price_per_ticket != null) {
            // A BigDecimal created from "1E+3" would be written in that exponent form, since
            // toString may use scientific notation for some scales.
            propertyMap.put("price_per_ticket", String.valueOf(this.price_per_ticket));
        }
        if (this.promocode_id != null) {
            propertyMap.put("promocode_id", String.valueOf(this.promocode_id));
        }
        if (this.promocode_type != null) {
            propertyMap.put("promocode_type", this.promocode_type.serializedName);
        }
        if (this.quantity != null) {
            propertyMap.put("quantity", String.valueOf(this.quantity));
        }
        if (this.sort_type != null) {
            propertyMap.put("sort_type", this.sort_type.serializedName);
        }
        if (this.total_price != null) {
            propertyMap.put("total_price", String.valueOf(this.total_price));
        }
        if (this.base_price != null) {
            propertyMap.put("base_price", String.valueOf(this.base_price));
        }
        if (this.revenue != null) {
            propertyMap.put("revenue", String.valueOf(this.revenue));
        }
        if (this.exchange_rate_to_usd != null) {
            propertyMap.put("exchange_rate_to_usd", String.valueOf(this.exchange_rate_to_usd));
        }
        propertyMap.put("user_apple_pay_eligible", String.valueOf(this.user_apple_pay_eligible));
        if (this.user_google_pay_eligible != null) {
            propertyMap.put("user_google_pay_eligible", String.valueOf(this.user_google_pay_eligible));
        }
        if (this.venue_id != null) {
            propertyMap.put("venue_id", String.valueOf(this.venue_id));
        }
        if (this.venue_config_id != null) {
            propertyMap.put("venue_config_id", String.valueOf(this.venue_config_id));
        }
        if (this.venue_name != null) {
            propertyMap.put("venue_name", String.valueOf(this.venue_name));
        }
        if (this.view_type != null) {
            propertyMap.put("view_type", this.view_type.serializedName);
        }
        if (this.has_view_from_seat != null) {
            propertyMap.put("has_view_from_seat", String.valueOf(this.has_view_from_seat));
        }
        // Added after all fields, so this key is present in every map, whatever else is set.
        propertyMap.put("schema_version", "5.3.4");
        // The map holds only strings; numeric and boolean types are not kept, so consumers must
        // parse values such as "true" or "2" themselves.
        return propertyMap;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Checks run in field declaration order and stop at the first null, so the message names
        // only the earliest missing value even when several are missing.
        if (this.checkout_api_version == null) {
            throw new IllegalStateException("Value for checkout_api_version must not be null");
        }
        if (this.delivery_method == null) {
            throw new IllegalStateException("Value for delivery_method must not be null");
        }
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (this.has_map == null) {
            throw new IllegalStateException("Value for has_map must not be null");
        }
        if (this.has_notes == null) {
            throw new IllegalStateException("Value for has_notes must not be null");
        }
        if (this.is_ga == null) {
            throw new IllegalStateException("Value for is_ga must not be null");
        }
        if (this.listing_id == null) {
            throw new IllegalStateException("Value for listing_id must not be null");
        }
        if (this.market_apple_pay_eligible == null) {
            throw new IllegalStateException("Value for market_apple_pay_eligible must not be null");
        }
        if (this.market_name == null) {
            throw new IllegalStateException("Value for market_name must not be null");
        }
        if (this.order_id == null) {
            throw new IllegalStateException("Value for order_id must not be null");
        }
        // Only null is rejected here; empty strings and false values pass, and no optional field
        // is checked at all.
        if (this.user_apple_pay_eligible == null) {
            throw new IllegalStateException("Value for user_apple_pay_eligible must not be null");
        }
    }

    /**
     * Use only to force instantiating with all nullable properties. Clients should call constructor,
     * and then set properties like so: obj.withX(x).withY(y).
     */
    @Deprecated
    public static TsmCheckoutSuccess nullableCreator(String checkout_api_version, String delivery_method,
            Long event_id, Boolean has_map, Boolean has_notes, Boolean is_ga, String listing_id,
            Boolean market_apple_pay_eligible, String market_name, String order_id,
            Boolean user_apple_pay_eligible) {
        // Passes every argument straight to the constructor, so null arguments are accepted here
        // too and only validate detects them.
        return new TsmCheckoutSuccess(checkout_api_version, delivery_method, event_id, has_map, has_notes, is_ga, listing_id,
                market_apple_pay_eligible, market_name, order_id, user_apple_pay_eligible);
    }
}
