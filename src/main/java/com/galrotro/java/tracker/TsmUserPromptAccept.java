package com.galrotro.java.tracker;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Triggered when a user accepts a prompt.
 *
 */
public final class TsmUserPromptAccept implements TrackerAction {
    /**
     * Type of activity the prompt is supposed to deliver
     */
    private TsmEnumUserPromptActivityType activity_type;
    /**
     * ID of the prompt
     */
    private String prompt_id;
    /**
     * ID of event associated with the prompt
     */
    private String event_id;
    /**
     * Style type of the prompt
     */
    private String prompt_style_type;
    /**
     * Type of prompt delivered to user
     */
    private final  TsmEnumUserPromptPromptType prompt_type;
    /**
     * UI Component that the prompt appeared on
     */
    private TsmEnumUserPromptUiOrigin ui_origin;
    /**
     * Value of the prompt shown to user
     */
    private String display_value;
    /**
     * The id/nonce of the page view
     */
    private String page_view_id;
    /**
     * The name of the page currently being viewed
     */
    private String page;
    /**
     * ID of the performer
     */
    private Long performer_id;
    /**
     * The total price of the event.
     */
    private BigDecimal total_price;
    /**
     * Creates a default instance of [TsmUserPromptAccept]
     *
     * Use when using the standard trackers and generating type-safe event data classes.
     * For nullable bindings, use [TsmUserPromptAccept.nullableCreator].
     *
     * @param prompt_type
     */
    public TsmUserPromptAccept(final TsmEnumUserPromptPromptType prompt_type) {
        // The one required value; all other fields are set through the chained with… setters, each
        // of which returns this.
        this.prompt_type = prompt_type;
    }
    /**
     * Setter for activity_type
     *
     * @param activity_type input data to bind
     * @return this builder
     */
    public TsmUserPromptAccept withActivityType(final TsmEnumUserPromptActivityType activity_type) {
        this.activity_type = activity_type;
        return this;
    }
    /**
     * Setter for prompt_id
     *
     * @param prompt_id input data to bind
     * @return this builder
     */
    public TsmUserPromptAccept withPromptId(final String prompt_id) {
        this.prompt_id = prompt_id;
        return this;
    }
    /**
     * Setter for event_id
     *
     * @param event_id input data to bind
     * @return this builder
     */
    public TsmUserPromptAccept withEventId(final String event_id) {
        this.event_id = event_id;
        return this;
    }
    /**
     * Setter for prompt_style_type
     *
     * @param prompt_style_type input data to bind
     * @return this builder
     */
    public TsmUserPromptAccept withPromptStyleType(final String prompt_style_type) {
        this.prompt_style_type = prompt_style_type;
        return this;
    }
    /**
     * Setter for ui_origin
     *
     * @param ui_origin input data to bind
     * @return this builder
     */
    public TsmUserPromptAccept withUiOrigin(final TsmEnumUserPromptUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }
    /**
     * Setter for display_value
     *
     * @param display_value input data to bind
     * @return this builder
     */
    public TsmUserPromptAccept withDisplayValue(final String display_value) {
        this.display_value = display_value;
        return this;
    }
    /**
     * Setter for page_view_id
     *
     * @param page_view_id input data to bind
     * @return this builder
     */
    public TsmUserPromptAccept withPageViewId(final String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }
    /**
     * Setter for page
     *
     * @param page input data to bind
     * @return this builder
     */
    public TsmUserPromptAccept withPage(final String page) {
        this.page = page;
        return this;
    }
    /**
     * Setter for performer_id
     *
     * @param performer_id input data to bind
     * @return this builder
     */
    public TsmUserPromptAccept withPerformerId(final Long performer_id) {
        this.performer_id = performer_id;
        return this;
    }
    /**
     * Setter for total_price
     *
     * @param total_price input data to bind
     * @return this builder
     */
    public TsmUserPromptAccept withTotalPrice(final BigDecimal total_price) {
        this.total_price = total_price;
        return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        // Every field apart from prompt_type is optional and omitted from the map when null, so
        // what is sent varies with what the caller set.
        if (this.activity_type != null) {
            properties.put("activity_type", this.activity_type.serializedName);
        }
        if (this.prompt_id != null) {
            properties.put("prompt_id", String.valueOf(this.prompt_id));
        }
        if (this.event_id != null) {
            properties.put("event_id", String.valueOf(this.event_id));
        }
        if (this.prompt_style_type != null) {
            properties.put("prompt_style_type", String.valueOf(this.prompt_style_type));
        }
        // The only dereference without a check; a null prompt_type throws NullPointerException
        // here.
        properties.put("prompt_type", this.prompt_type.serializedName);
        if (this.ui_origin != null) {
            properties.put("ui_origin", this.ui_origin.serializedName);
        }
        if (this.display_value != null) {
            properties.put("display_value", String.valueOf(this.display_value));
        }
        if (this.page_view_id != null) {
            properties.put("page_view_id", String.valueOf(this.page_view_id));
        }
        if (this.page != null) {
            properties.put("page", String.valueOf(this.page));
        }
        // Written as decimal text, for example 42 becomes "42".
        if (this.performer_id != null) {
            properties.put("performer_id", String.valueOf(this.performer_id));
        }
        // BigDecimal goes through String.valueOf, which uses toString() and can give scientific
        // notation for some scales, for example 1E+3 rather than 1000.
        if (this.total_price != null) {
            properties.put("total_price", String.valueOf(this.total_price));
        }
        // Sent with every event; should be updated whenever the keys above change.
        properties.put("schema_version", "1.6.1");
        return properties;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void validate() throws IllegalStateException {
        // Only prompt_type is checked; every other field may be left unset.
        if (this.prompt_type == null) {
            throw new IllegalStateException("Value for prompt_type must not be null");
        }
    }
    /**
     * Builder for instances of TsmUserPromptAccept that is generated
     * based off the contract when an actions method contains nullable parameters.
     *
     * If none of the parameters are null, this event class will produce and identical instance to
     * [TsmUserPromptAccept.TsmUserPromptAccept]
     *
     * See setters in this class to provide the nullable parameter values.
     *
     * @param prompt_type
     */
    @Deprecated
    public static TsmUserPromptAccept nullableCreator(final TsmEnumUserPromptPromptType prompt_type) {
        return new TsmUserPromptAccept(prompt_type);
    }

    @Override
    public String getActionName() {
        return "user:prompt:accept";
    }
}
