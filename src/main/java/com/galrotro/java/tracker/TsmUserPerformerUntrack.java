package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event that is tracked when a user unfollows a performer
 *
 */
public final class TsmUserPerformerUntrack implements TrackerAction {
    private TsmEnumUserPerformerUiOrigin ui_origin;
    private TsmEnumUserPerformerInteractionMethod interaction_method;
    /**
     * The name of the page currently being viewed
     */
    private String page;
    /**
     * The id/nonce of the page view
     */
    private String page_view_id;
    /**
     * ID of the performer
     */
    private final  Long performer_id;
    /**
     * Creates a default instance of [TsmUserPerformerUntrack]
     *
     * Use when using the standard trackers and generating type-safe event data classes.
     * For nullable bindings, use [TsmUserPerformerUntrack.nullableCreator].
     *
     * @param performer_id
     */
    public TsmUserPerformerUntrack(final Long performer_id) {
        this.performer_id = performer_id;
    }
    /**
     * Setter for ui_origin
     *
     * @param ui_origin input data to bind
     * @return this builder
     */
    public TsmUserPerformerUntrack withUiOrigin(final TsmEnumUserPerformerUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }
    /**
     * Setter for interaction_method
     *
     * @param interaction_method input data to bind
     * @return this builder
     */
    public TsmUserPerformerUntrack withInteractionMethod(final TsmEnumUserPerformerInteractionMethod interaction_method) {
        this.interaction_method = interaction_method;
        return this;
    }
    /**
     * Setter for page
     *
     * @param page input data to bind
     * @return this builder
     */
    public TsmUserPerformerUntrack withPage(final String page) {
        this.page = page;
        return this;
    }
    /**
     * Setter for page_view_id
     *
     * @param page_view_id input data to bind
     * @return this builder
     */
    public TsmUserPerformerUntrack withPageViewId(final String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        // A null id is written as the text "null" instead of throwing; only validate() catches it.
        properties.put("performer_id", String.valueOf(this.performer_id));
        if (this.ui_origin != null) {
            properties.put("ui_origin", this.ui_origin.serializedName);
        }
        if (this.interaction_method != null) {
            properties.put("interaction_method", this.interaction_method.serializedName);
        }
        if (this.page != null) {
            properties.put("page", String.valueOf(this.page));
        }
        if (this.page_view_id != null) {
            properties.put("page_view_id", String.valueOf(this.page_view_id));
        }
        // Sent with every event; kept separate from the follow event's version because the
        // property sets differ, this one having no performer name.
        properties.put("schema_version", "1.1.0");
        return properties;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void validate() throws IllegalStateException {
        // Only the required id is checked.
        if (this.performer_id == null) {
            throw new IllegalStateException("Value for performer_id must not be null");
        }
    }
    /**
     * Builder for instances of TsmUserPerformerUntrack that is generated
     * based off the contract when an actions method contains nullable parameters.
     *
     * If none of the parameters are null, this event class will produce and identical instance to
     * [TsmUserPerformerUntrack.TsmUserPerformerUntrack]
     *
     * See setters in this class to provide the nullable parameter values.
     *
     * @param performer_id
     */
    @Deprecated
    public static TsmUserPerformerUntrack nullableCreator(final Long performer_id) {
        return new TsmUserPerformerUntrack(performer_id);
    }

    @Override
    public String getActionName() {
        return "user:performer:untrack";
    }
}
