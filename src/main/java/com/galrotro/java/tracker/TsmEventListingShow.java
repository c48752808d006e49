/*
 * Assembles the property map for a listing-display event. Fifteen required values come through the
 * constructor and are final, and twenty-three optional values are set through with-methods that
 * return the same instance. Callers build the object, chain optional setters, call validate, then
 * call buildEventProperties. That method emits each required value unconditionally and each
 * optional one only when non-null, plus a fixed schema_version. validate must come first because a
 * null inventory_type throws NullPointerException, while any other null required value is written
 * as "null".
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Tracks the showing of an event listing. It includes
 * some basic attributes about the listing itself.
 */
public final class TsmEventListingShow implements TrackerAction {
    /**
     * Optional fields: null until the matching with-method runs, and left out of the map while
     * null.
     */
    private TsmEnumEventListingFeeChoice fee_choice;
    private Boolean has_deal_score;
    private Boolean has_deal_score_hidden;
    private Boolean has_seat_info;
    private Long num_listings;
    private Boolean market_google_pay_eligible;
    private String page;
    private String page_view_id;
    private String seat_feature_ids;
    private TsmEnumEventListingSortType sort_type;
    private Boolean user_google_pay_eligible;
    /**
     * Required value, assigned once in the constructor and rejected by validate when null.
     */
    private final BigDecimal dq;
    /**
     * Optional, despite sitting among the required fields; it is set by withEventDatetimeLocal and
     * is not final.
     */
    private String _event_datetime_local;
    private final Long event_id;
    private final Boolean has_map;
    private final Boolean has_notes;
    private final Boolean has_view_from_seat;
    private final TsmEnumEventListingInventoryType inventory_type;
    private final Boolean is_eticket;
    private final Boolean is_ga;
    private final String listing_id;
    private final Boolean market_apple_pay_eligible;
    private final String market_name;
    private final Boolean promocode_eligible;
    private final Long quantity;
    private final BigDecimal total_price;
    private final Boolean user_apple_pay_eligible;
    /**
     * Remaining optional fields; the underscore-prefixed ones are written under keys that keep the
     * underscore, e.g. _venue_city.
     */
    private TsmEnumEventListingViewMode view_mode;
    private String view_type;
    private Boolean is_verified;
    private String _event_short_title;
    private String _event_taxonomy_name;
    private String _event_title;
    private String _event_type;
    private String _performer_name;
    private String _venue_city;
    private String _venue_name;
    private String _venue_state;

    /**
     * Takes the fifteen required values by position, eight of them Booleans, so swapped Boolean
     * arguments still compile; nothing is checked here.
     */
    public TsmEventListingShow(
        BigDecimal dq,
        Long event_id,
        Boolean has_map,
        Boolean has_notes,
        Boolean has_view_from_seat,
        TsmEnumEventListingInventoryType inventory_type,
        Boolean is_eticket,
        Boolean is_ga,
        String listing_id,
        Boolean market_apple_pay_eligible,
        String market_name,
        Boolean promocode_eligible,
        Long quantity,
        BigDecimal total_price,
        Boolean user_apple_pay_eligible) {
        this.dq = dq;
        this.event_id = event_id;
        this.has_map = has_map;
        this.has_notes = has_notes;
        this.has_view_from_seat = has_view_from_seat;
        this.inventory_type = inventory_type;
        this.is_eticket = is_eticket;
        this.is_ga = is_ga;
        this.listing_id = listing_id;
        this.market_apple_pay_eligible = market_apple_pay_eligible;
        this.market_name = market_name;
        this.promocode_eligible = promocode_eligible;
        this.quantity = quantity;
        this.total_price = total_price;
        this.user_apple_pay_eligible = user_apple_pay_eligible;
    }

    /**
     * Each with-method overwrites one field and returns this, so setters chain in any order and a
     * later call wins; null clears the value and its key is omitted.
     */
    public TsmEventListingShow withFeeChoice(TsmEnumEventListingFeeChoice fee_choice) {
        this.fee_choice = fee_choice;
        return this;
    }

    public TsmEventListingShow withHasDealScore(Boolean has_deal_score) {
        this.has_deal_score = has_deal_score;
        return this;
    }

    public TsmEventListingShow withHasDealScoreHidden(Boolean has_deal_score_hidden) {
        this.has_deal_score_hidden = has_deal_score_hidden;
        return this;
    }

    public TsmEventListingShow withHasSeatInfo(Boolean has_seat_info) {
        this.has_seat_info = has_seat_info;
        return this;
    }

    public TsmEventListingShow withNumListings(Long num_listings) {
        this.num_listings = num_listings;
        return this;
    }

    /**
     * Optional, whereas market_apple_pay_eligible is a required constructor value; they are
     * written under separate keys.
     */
    public TsmEventListingShow withMarketGooglePayEligible(Boolean market_google_pay_eligible) {
        this.market_google_pay_eligible = market_google_pay_eligible;
        return this;
    }

    public TsmEventListingShow withPage(String page) {
        this.page = page;
        return this;
    }

    public TsmEventListingShow withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    public TsmEventListingShow withSeatFeatureIds(String seat_feature_ids) {
        this.seat_feature_ids = seat_feature_ids;
        return this;
    }

    public TsmEventListingShow withSortType(TsmEnumEventListingSortType sort_type) {
        this.sort_type = sort_type;
        return this;
    }

    public TsmEventListingShow withUserGooglePayEligible(Boolean user_google_pay_eligible) {
        this.user_google_pay_eligible = user_google_pay_eligible;
        return this;
    }

    /**
     * The string is stored as given, with no parsing or format check.
     */
    public TsmEventListingShow withEventDatetimeLocal(String event_datetime_local) {
        this._event_datetime_local = event_datetime_local;
        return this;
    }

    public TsmEventListingShow withViewMode(TsmEnumEventListingViewMode view_mode) {
        this.view_mode = view_mode;
        return this;
    }

    public TsmEventListingShow withIsVerified(Boolean is_verified) {
        this.is_verified = is_verified;
        return this;
    }

    public TsmEventListingShow withEventShortTitle(String event_short_title) {
        this._event_short_title = event_short_title;
        return this;
    }

    public TsmEventListingShow withEventTaxonomyName(String event_taxonomy_name) {
        this._event_taxonomy_name = event_taxonomy_name;
        return this;
    }

    public TsmEventListingShow withEventTitle(String event_title) {
        this._event_title = event_title;
        return this;
    }

    public TsmEventListingShow withEventType(String event_type) {
        this._event_type = event_type;
        return this;
    }

    public TsmEventListingShow withPerformerName(String performer_name) {
        this._performer_name = performer_name;
        return this;
    }

    public TsmEventListingShow withVenueCity(String venue_city) {
        this._venue_city = venue_city;
        return this;
    }

    public TsmEventListingShow withVenueName(String venue_name) {
        this._venue_name = venue_name;
        return this;
    }

    public TsmEventListingShow withVenueState(String venue_state) {
        this._venue_state = venue_state;
        return this;
    }

    public TsmEventListingShow withViewType(String view_type) {
        this.view_type = view_type;
        return this;
    }

    /**
     * @see com.galrotro.java.tracker.TrackerAction#buildEventProperties
     */
    public HashMap<String, String> buildEventProperties() {
        // A new map on every call; HashMap ordering means the sequence of puts below does not
        // determine key order.
        HashMap<String, String> eventProperties = new HashMap<>();

        // dq and total_price are BigDecimal and go through toString, so scale is kept, e.g. 99.90
        // stays "99.90".
        eventProperties.put("dq", String.valueOf(dq));

        eventProperties.put("event_id", String.valueOf(event_id));

        if (fee_choice != null) {
            eventProperties.put("fee_choice", fee_choice.serializedName);
        }

        // Optional Booleans appear only when set and then render as "true" or "false", so an
        // absent key stays distinct from false.
        if (has_deal_score != null) {
            eventProperties.put("has_deal_score", String.valueOf(has_deal_score));
        }

        if (has_deal_score_hidden != null) {
            eventProperties.put("has_deal_score_hidden", String.valueOf(has_deal_score_hidden));
        }

        eventProperties.put("has_map", String.valueOf(has_map));
        eventProperties.put("has_notes", String.valueOf(has_notes));
        eventProperties.put("has_view_from_seat", String.valueOf(has_view_from_seat));

        if (has_seat_info != null) {
            eventProperties.put("has_seat_info", String.valueOf(has_seat_info));
        }

        // Direct dereference: a null inventory_type throws NullPointerException here, which is why
        // validate must run first.
        eventProperties.put("inventory_type", inventory_type.serializedName);
        eventProperties.put("is_eticket", String.valueOf(is_eticket));
        eventProperties.put("is_ga", String.valueOf(is_ga));

        if (num_listings != null) {
            eventProperties.put("num_listings", String.valueOf(num_listings));
        }

        // Unlike the enum, null required Strings, Booleans and numbers do not fail; String.valueOf
        // turns them into "null".
        eventProperties.put("listing_id", String.valueOf(listing_id));
        eventProperties.put("market_apple_pay_eligible", String.valueOf(market_apple_pay_eligible));

        if (market_google_pay_eligible != null) {
            eventProperties.put("market_google_pay_eligible", String.valueOf(market_google_pay_eligible));
        }

        // Written as given, so an empty market_name passes validate and appears as an empty value.
        eventProperties.put("market_name", String.valueOf(market_name));

        if (page != null) {
            eventProperties.put("page", String.valueOf(page));
        }

        if (page_view_id != null) {
            eventProperties.put("page_view_id", String.valueOf(page_view_id));
        }

        eventProperties.put("promocode_eligible", String.valueOf(promocode_eligible));
        // quantity is a Long written as plain decimal, e.g. 2 becomes "2"; only null is rejected,
        // so zero or negative counts pass through.
        eventProperties.put("quantity", String.valueOf(quantity));

        if (seat_feature_ids != null) {
            // A single String written unchanged; any structure inside it is left to the caller.
            eventProperties.put("seat_feature_ids", String.valueOf(seat_feature_ids));
        }

        if (sort_type != null) {
            // Optional enums use serializedName only after a null check, so unlike inventory_type
            // they never throw.
            eventProperties.put("sort_type", sort_type.serializedName);
        }

        eventProperties.put("total_price", String.valueOf(total_price));
        eventProperties.put("user_apple_pay_eligible", String.valueOf(user_apple_pay_eligible));

        if (user_google_pay_eligible != null) {
            eventProperties.put("user_google_pay_eligible", String.valueOf(user_google_pay_eligible));
        }

        // The key keeps the field's leading underscore rather than following the with-method name.
        if (_event_datetime_local != null) {
            eventProperties.put("_event_datetime_local", String.valueOf(_event_datetime_local));
        }

        if (view_mode != null) {
            eventProperties.put("view_mode", view_mode.serializedName);
        }

        if (is_verified != null) {
            eventProperties.put("is_verified", String.valueOf(is_verified));
        }

        if (_event_short_title != null) {
            eventProperties.put("_event_short_title", String.valueOf(_event_short_title));
        }

        if (_event_taxonomy_name != null) {
            eventProperties.put("_event_taxonomy_name", String.valueOf(_event_taxonomy_name));
        }

        if (_event_title != null) {
            eventProperties.put("_event_title", String.valueOf(_event_title));
        }

        if (_event_type != null) {
            eventProperties.put("_event_type", String.valueOf(_event_type));
        }

        if (_performer_name != null) {
            eventProperties.put("_performer_name", String.valueOf(_performer_name));
        }

        if (_venue_city != null) {
            eventProperties.put("_venue_city", String.valueOf(_venue_city));
        }

        if (_venue_name != null) {
            eventProperties.put("_venue_name", String.valueOf(_venue_name));
        }

        if (_venue_state != null) {
            eventProperties.put("_venue_state", String.valueOf(_venue_state));
        }

        // view_type is a free String while view_mode is an enum; both keys can appear in the same
        // map.
        if (view_type != null) {
            eventProperties.put("view_type", String.valueOf(view_type));
        }

        // Written on every call; because of HashMap ordering it is not necessarily last when
        // iterated.
        eventProperties.put("schema_version", "6.6.0");

        return eventProperties;
    }

    /**
     * @see com.galrotro.java.tracker.TrackerAction#validate
     */
    public void validate() throws IllegalStateException {
        // Checks the fifteen required fields in constructor order and throws at the first null, so
        // the message names only one missing value even if several are missing. Optional fields
        // and value ranges are not checked.
        if (dq == null) {
            throw new IllegalStateException("Value for dq must not be null");
        }

        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }

        if (has_map == null) {
            throw new IllegalStateException("Value for has_map must not be null");
        }

        if (has_notes == null) {
            throw new IllegalStateException("Value for has_notes must not be null");
        }

        if (has_view_from_seat == null) {
            throw new IllegalStateException("Value for has_view_from_seat must not be null");
        }

        if (inventory_type == null) {
            throw new IllegalStateException("Value for inventory_type must not be null");
        }

        if (is_eticket == null) {
            throw new IllegalStateException("Value for is_eticket must not be null");
        }

        if (is_ga == null) {
            throw new IllegalStateException("Value for is_ga must not be null");
        }

        if (listing_id == null) {
            throw new IllegalStateException("Value for listing_id must not be null");
        }

        if (market_apple_pay_eligible == null) {
            throw new IllegalStateException("Value for market_apple_pay_eligible must not be null");
        }

        if (market_name == null) {
            throw new IllegalStateException("Value for market_name must not be null");
        }

        if (promocode_eligible == null) {
            throw new IllegalStateException("Value for promocode_eligible must not be null");
        }

        if (quantity == null) {
            throw new IllegalStateException("Value for quantity must not be null");
        }

        if (total_price == null) {
            throw new IllegalStateException("Value for total_price must not be null");
        }

        if (user_apple_pay_eligible == null) {
            throw new IllegalStateException("Value for user_apple_pay_eligible must not be null");
        }
    }

    /**
     * Forwards all fifteen arguments in the same order to the constructor and behaves identically,
     * nulls included.
     */
    @Deprecated
    public static TsmEventListingShow nullableCreator(
        BigDecimal dq,
        Long event_id,
        Boolean has_map,
        Boolean has_notes,
        Boolean has_view_from_seat,
        TsmEnumEventListingInventoryType inventory_type,
        Boolean is_eticket,
        Boolean is_ga,
        String listing_id,
        Boolean market_apple_pay_eligible,
        String market_name,
        Boolean promocode_eligible,
        Long quantity,
        BigDecimal total_price,
        Boolean user_apple_pay_eligible) {

        return new TsmEventListingShow(dq, event_id, has_map, has_notes, has_view_from_seat, inventory_type, is_eticket, is_ga, listing_id, market_apple_pay_eligible, market_name, promocode_eligible, quantity, total_price, user_apple_pay_eligible);
    }

    /**
     * The constant action name; it is not added to the property map.
     */
    public String getActionName() {
        return "event:listing:show";
    }
}
