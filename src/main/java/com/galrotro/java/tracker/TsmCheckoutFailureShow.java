package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Checkout to show the user that their order has failed post-submission.
 */
public final class TsmCheckoutFailureShow implements TrackerAction {
    /**
     * The failure message generated in the checkout failure
     *
     * <p>Acceptable Values: Any string value required
     */
    private final String error_message;

    /**
     * The identifier assigned to the listing
     *
     * <p>Acceptable Values: Any string value required
     */
    private final String listing_id;

    /**
     * The numeric primary key of the event
     *
     * <p>Acceptable Values: Any integer value required
     */
    private final Long event_id;

    /**
     * The taxonomy name of the event
     *
     * <p>Acceptable Values: Any string value required
     */
    private final String _event_taxonomy_name;

    /**
     * The name of the market the buyer attempted to purchase the listing in
     *
     * <p>Acceptable Values: Any string value required
     */
    private final String market_name;

    /**
     * The more specific error code generated in the checkout failure
     *
     * <p>Acceptable Values: Any integer value optional
     */
    private Long error_code;

    /**
     * The click id of this checkout
     *
     * <p>Acceptable Values: Any integer value optional
     */
    private Long click_id;

    /**
     * Five required values, none checked here; validate() reports the first null.
     */
    public TsmCheckoutFailureShow(
            final String error_message,
            final String listing_id,
            final Long event_id,
            final String _event_taxonomy_name,
            final String market_name) {
        this.error_message = error_message;
        this.listing_id = listing_id;
        this.event_id = event_id;
        this._event_taxonomy_name = _event_taxonomy_name;
        this.market_name = market_name;
    }

    /**
     * <p>Acceptable Values: Any integer value optional
     */
    public TsmCheckoutFailureShow
            withErrorCode(final Long error_code) {
        this.error_code = error_code;
        return this;
    }

    /**
     * <p>Acceptable Values: Any integer value optional
     */
    public TsmCheckoutFailureShow
            withClickId(final Long click_id) {
        this.click_id = click_id;
        return this;
    }

    /**
     * The five required values are always written, as "null" when unset; error_code and click_id
     * are written only when set.
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("error_message", String.valueOf(error_message));
        properties.put("listing_id", String.valueOf(listing_id));
        // event_id is a Long, so 42 becomes "42".
        properties.put("event_id", String.valueOf(event_id));
        properties.put("_event_taxonomy_name", String.valueOf(_event_taxonomy_name));
        properties.put("market_name", String.valueOf(market_name));
        if (error_code != null) {
            properties.put("error_code", String.valueOf(error_code));
        }
        if (click_id != null) {
            properties.put("click_id", String.valueOf(click_id));
        }
        // The schema_version key is added last and is always "1.0.0" for this action.
        properties.put("schema_version", "1.0.0");
        return properties;
    }

    /**
     * Checks only the constructor values, in declaration order, and stops at the first null.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        }
        if (listing_id == null) {
            throw new IllegalStateException("Value for listing_id must not be null");
        }
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (_event_taxonomy_name == null) {
            throw new IllegalStateException("Value for _event_taxonomy_name must not be null");
        }
        if (market_name == null) {
            throw new IllegalStateException("Value for market_name must not be null");
        }
    }

    /**
     * Delegates straight to the constructor and adds no checks.
     */
    @Deprecated
    public static TsmCheckoutFailureShow
            nullableCreator(
                    final String error_message,
                    final String listing_id,
                    final Long event_id,
                    final String _event_taxonomy_name,
                    final String market_name) {
        return new TsmCheckoutFailureShow(
                error_message,
                listing_id,
                event_id,
                _event_taxonomy_name,
                market_name);
    }

    @Override
    public String getActionName() {
        return "checkout:failure:show";
    }
}
