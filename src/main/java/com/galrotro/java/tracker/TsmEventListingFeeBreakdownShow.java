/*
 * Builds the string property map for a fee-breakdown display event, following the same sequence as
 * the other actions here: construct, optionally chain with-methods, validate, then
 * buildEventProperties. Five values are required and fixed at construction, including two
 * BigDecimal amounts, and five optional ones appear in the map only when set. buildEventProperties
 * reads ui_origin.serializedName without a null check, so validate must pass first or a null
 * ui_origin raises NullPointerException.
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Tracks the showing of the Fee Breakdown.
 */
public final class TsmEventListingFeeBreakdownShow implements TrackerAction {
    /**
     * Optional values: null until a with-method sets them, and left out of the map while null.
     */
    private Long absolute_rank;
    private Boolean has_deal_score;
    private Boolean has_deal_score_hidden;
    private String page;
    private String page_view_id;
    /**
     * Required values from the constructor; final and checked by validate.
     */
    private final Long event_id;
    private final String listing_id;
    private final TsmEnumEventListingFeeBreakdownUiOrigin ui_origin;
    private final BigDecimal dq;
    private final BigDecimal total_price;

    public TsmEventListingFeeBreakdownShow(
        Long event_id,
        String listing_id,
        TsmEnumEventListingFeeBreakdownUiOrigin ui_origin,
        BigDecimal dq,
        BigDecimal total_price) {
        this.event_id = event_id;
        this.listing_id = listing_id;
        this.ui_origin = ui_origin;
        this.dq = dq;
        this.total_price = total_price;
    }

    /**
     * Overwrites the field and returns this for chaining; passing null drops the key from later
     * maps.
     */
    public TsmEventListingFeeBreakdownShow withAbsoluteRank(Long absolute_rank) {
        this.absolute_rank = absolute_rank;
        return this;
    }

    public TsmEventListingFeeBreakdownShow withHasDealScore(Boolean has_deal_score) {
        this.has_deal_score = has_deal_score;
        return this;
    }

    public TsmEventListingFeeBreakdownShow withHasDealScoreHidden(Boolean has_deal_score_hidden) {
        this.has_deal_score_hidden = has_deal_score_hidden;
        return this;
    }

    public TsmEventListingFeeBreakdownShow withPage(String page) {
        this.page = page;
        return this;
    }

    public TsmEventListingFeeBreakdownShow withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    /**
     * @see com.galrotro.java.tracker.TrackerAction#buildEventProperties
     */
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> eventProperties = new HashMap<>();

        eventProperties.put("event_id", String.valueOf(event_id));
        eventProperties.put("listing_id", String.valueOf(listing_id));
        // Throws NullPointerException when ui_origin is null, unlike the String.valueOf calls
        // around it, which write "null".
        eventProperties.put("ui_origin", ui_origin.serializedName);

        if (absolute_rank != null) {
            eventProperties.put("absolute_rank", String.valueOf(absolute_rank));
        }

        // A BigDecimal is written through its toString, which keeps scale, so 12.50 stays "12.50".
        // It can also use exponent form, e.g. unscaled value 1 with scale -3 prints "1E+3".
        eventProperties.put("dq", String.valueOf(dq));

        if (has_deal_score != null) {
            eventProperties.put("has_deal_score", String.valueOf(has_deal_score));
        }

        if (has_deal_score_hidden != null) {
            eventProperties.put("has_deal_score_hidden", String.valueOf(has_deal_score_hidden));
        }

        if (page != null) {
            eventProperties.put("page", String.valueOf(page));
        }

        if (page_view_id != null) {
            eventProperties.put("page_view_id", String.valueOf(page_view_id));
        }

        eventProperties.put("total_price", String.valueOf(total_price));

        // A fixed string for this class, written on every call.
        eventProperties.put("schema_version", "1.1.0");

        return eventProperties;
    }

    /**
     * @see com.galrotro.java.tracker.TrackerAction#validate
     */
    public void validate() throws IllegalStateException {
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }

        if (listing_id == null) {
            throw new IllegalStateException("Value for listing_id must not be null");
        }

        if (ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }

        // Both amounts are checked only for null; zero or negative values pass.
        if (dq == null) {
            throw new IllegalStateException("Value for dq must not be null");
        }

        if (total_price == null) {
            throw new IllegalStateException("Value for total_price must not be null");
        }
    }

    @Deprecated
    public static TsmEventListingFeeBreakdownShow nullableCreator(
        Long event_id,
        String listing_id,
        TsmEnumEventListingFeeBreakdownUiOrigin ui_origin,
        BigDecimal dq,
        BigDecimal total_price) {

        // Plain forwarding to the constructor, with the same argument order.
        return new TsmEventListingFeeBreakdownShow(event_id, listing_id, ui_origin, dq, total_price);
    }

    public String getActionName() {
        return "event:listing:fee_breakdown:show";
    }
}
