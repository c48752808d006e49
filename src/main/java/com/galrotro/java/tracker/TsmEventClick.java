/*
 * Records a click on an event in a list or result, with up to seventeen optional details about its
 * position, pricing and search context. The constructor fixes three required values; each with*
 * setter sets one optional field on this same object and returns it, so calls chain. validate
 * checks the three required fields, and buildEventProperties turns every field into a string
 * entry, leaving out optional ones that are null and adding a fixed schema version. Run validate
 * first: a null ui_origin makes building throw, and a null event_id or has_photo would be sent as
 * the text "null".
 */
package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

public final class TsmEventClick implements TrackerAction {

    /**
     * Optional fields; any left null produces no key in the property map.
     */
    private String page_view_id;
    private String page;
    private String query;
    private BigDecimal score;
    private BigDecimal lowest_price;
    private Long absolute_rank;
    private Long relative_rank;
    private Long parent_rank;
    private Long max_items_in_view;
    private String item_style_type;
    private String list_style_type;
    private String list_id;
    private String list_key;
    private String list_title;
    private Long performer_id;
    private String autocomplete_request_id;
    private Boolean is_recent_search;

    /**
     * Required fields, fixed at construction and checked only by validate.
     */
    private final Long event_id;
    private final TsmEnumEventUiOrigin ui_origin;
    private final Boolean has_photo;

    public TsmEventClick(
        Long event_id,
        TsmEnumEventUiOrigin ui_origin,
        Boolean has_photo
    ) {
        this.event_id = event_id;
        this.ui_origin = ui_origin;
        this.has_photo = has_photo;
    }

    /**
     * Every with* setter mutates this instance and returns it, so chained calls such as
     * withPage("home").withQuery("x") build up one object.
     */
    public TsmEventClick withPageViewId(String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    public TsmEventClick withPage(String page) {
        this.page = page;
        return this;
    }

    public TsmEventClick withQuery(String query) {
        this.query = query;
        return this;
    }

    /**
     * Scores are BigDecimal; the output uses BigDecimal.toString, so a value built from "1E+3" is
     * sent as "1E+3", not "1000".
     */
    public TsmEventClick withScore(BigDecimal score) {
        this.score = score;
        return this;
    }

    public TsmEventClick withLowestPrice(BigDecimal lowest_price) {
        this.lowest_price = lowest_price;
        return this;
    }

    public TsmEventClick withAbsoluteRank(Long absolute_rank) {
        this.absolute_rank = absolute_rank;
        return this;
    }

    public TsmEventClick withRelativeRank(Long relative_rank) {
        this.relative_rank = relative_rank;
        return this;
    }

    public TsmEventClick withParentRank(Long parent_rank) {
        this.parent_rank = parent_rank;
        return this;
    }

    public TsmEventClick withMaxItemsInView(Long max_items_in_view) {
        this.max_items_in_view = max_items_in_view;
        return this;
    }

    public TsmEventClick withItemStyleType(String item_style_type) {
        this.item_style_type = item_style_type;
        return this;
    }

    public TsmEventClick withListStyleType(String list_style_type) {
        this.list_style_type = list_style_type;
        return this;
    }

    public TsmEventClick withListId(String list_id) {
        this.list_id = list_id;
        return this;
    }

    public TsmEventClick withListKey(String list_key) {
        this.list_key = list_key;
        return this;
    }

    public TsmEventClick withListTitle(String list_title) {
        this.list_title = list_title;
        return this;
    }

    public TsmEventClick withPerformerId(Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }

    public TsmEventClick withAutocompleteRequestId(String autocomplete_request_id) {
        this.autocomplete_request_id = autocomplete_request_id;
        return this;
    }

    public TsmEventClick withIsRecentSearch(Boolean is_recent_search) {
        this.is_recent_search = is_recent_search;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        // HashMap does not keep insertion order, so the order of the put calls below has no effect
        // on the result.
        HashMap<String, String> properties = new HashMap<>();

        // A null event_id becomes the string "null" here instead of throwing.
        properties.put("event_id", String.valueOf(event_id));
        if (page_view_id != null) properties.put("page_view_id", String.valueOf(page_view_id));
        if (page != null) properties.put("page", String.valueOf(page));
        // Throws a NullPointerException if ui_origin is null, because serializedName is read
        // without a guard.
        properties.put("ui_origin", ui_origin.serializedName);
        if (query != null) properties.put("query", String.valueOf(query));
        if (score != null) properties.put("score", String.valueOf(score));
        // Required, so it is written even when false; a null has_photo would become the text
        // "null".
        properties.put("has_photo", String.valueOf(has_photo));
        // Uses BigDecimal.toString, so scale is kept: a price of 12.50 is sent as "12.50".
        if (lowest_price != null) properties.put("lowest_price", String.valueOf(lowest_price));
        // The rank and count fields are Longs, so a value of 3 is written as "3" with no
        // formatting.
        if (absolute_rank != null) properties.put("absolute_rank", String.valueOf(absolute_rank));
        if (relative_rank != null) properties.put("relative_rank", String.valueOf(relative_rank));
        if (parent_rank != null) properties.put("parent_rank", String.valueOf(parent_rank));
        if (max_items_in_view != null) properties.put("max_items_in_view", String.valueOf(max_items_in_view));
        if (item_style_type != null) properties.put("item_style_type", String.valueOf(item_style_type));
        if (list_style_type != null) properties.put("list_style_type", String.valueOf(list_style_type));
        if (list_id != null) properties.put("list_id", String.valueOf(list_id));
        if (list_key != null) properties.put("list_key", String.valueOf(list_key));
        if (list_title != null) properties.put("list_title", String.valueOf(list_title));
        if (performer_id != null) properties.put("performer_id", String.valueOf(performer_id));
        if (autocomplete_request_id != null) properties.put("autocomplete_request_id", String.valueOf(autocomplete_request_id));
        if (is_recent_search != null) properties.put("is_recent_search", String.valueOf(is_recent_search));

        // Sent with every event so the receiver knows which property set it is reading.
        properties.put("schema_version", "1.9.3");

        return properties;
    }

    @Override
    public void validate() throws IllegalStateException
    {
        // Checks run in field order and the first null throws, so with all three missing only
        // event_id is reported.
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (ui_origin == null) {
            throw new IllegalStateException("Value for ui_origin must not be null");
        }
        if (has_photo == null) {
            throw new IllegalStateException("Value for has_photo must not be null");
        }
    }

    @Override
    public String getActionName() {
        return "event:click";
    }

    /**
     * Forwards all three arguments to the constructor unchanged, with no checks; validate still
     * applies.
     */
    @Deprecated
    public static TsmEventClick nullableCreator(Long eventId, TsmEnumEventUiOrigin uiOrigin, Boolean hasPhoto) {
        return new TsmEventClick(eventId, uiOrigin, hasPhoto);
    }
}
