package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event that is tracked when a user follows a performer
 *
 */
public final class TsmUserPerformerTrack implements TrackerAction {
    private TsmEnumUserPerformerUiOrigin ui_origin;
    private TsmEnumUserPerformerInteractionMethod interaction_method;
    /**
     * Name of the performer.
     */
    private String _performer_name;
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
     * Creates a default instance of [TsmUserPerformerTrack]
     *
     * Use when using the standard trackers and generating type-safe event data classes.
     * For nullable bindings, use [TsmUserPerformerTrack.nullableCreator].
     *
     * @param performer_id
     */
    public TsmUserPerformerTrack(final Long performer_id) {
        // The boxed Long may be null here; nothing rejects it until validate().
        this.performer_id = performer_id;
    }
    /**
     * Setter for ui_origin
     *
     * @param ui_origin input data to bind
     * @return this builder
     */
    public TsmUserPerformerTrack withUiOrigin(final TsmEnumUserPerformerUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }
    /**
     * Setter for interaction_method
     *
     * @param interaction_method input data to bind
     * @return this builder
     */
    public TsmUserPerformerTrack withInteractionMethod(final TsmEnumUserPerformerInteractionMethod interaction_method) {
        this.interaction_method = interaction_method;
        return this;
    }
    /**
     * Setter for _performer_name
     *
     * @param _performer_name input data to bind
     * @return this builder
     */
    public TsmUserPerformerTrack withPerformerName(final String _performer_name) {
        this._performer_name = _performer_name;
        return this;
    }
    /**
     * Setter for page
     *
     * @param page input data to bind
     * @return this builder
     */
    public TsmUserPerformerTrack withPage(final String page) {
        this.page = page;
        return this;
    }
    /**
     * Setter for page_view_id
     *
     * @param page_view_id input data to bind
     * @return this builder
     */
    public TsmUserPerformerTrack withPageViewId(final String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        // String.valueOf turns a null id into the text "null" rather than throwing, so this key is
        // always present; validate() is the only guard against null.
        properties.put("performer_id", String.valueOf(this.performer_id));
        if (this.ui_origin != null) {
            properties.put("ui_origin", this.ui_origin.serializedName);
        }
        if (this.interaction_method != null) {
            properties.put("interaction_method", this.interaction_method.serializedName);
        }
        // The key keeps its leading underscore exactly as the field name does.
        if (this._performer_name != null) {
            properties.put("_performer_name", String.valueOf(this._performer_name));
        }
        if (this.page != null) {
            properties.put("page", String.valueOf(this.page));
        }
        if (this.page_view_id != null) {
            properties.put("page_view_id", String.valueOf(this.page_view_id));
        }
        // Sent with every event; should change when the property set above changes.
        properties.put("schema_version", "1.2.0");
        return properties;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void validate() throws IllegalStateException {
        // Only performer_id is required; ui_origin, interaction_method, name, page and page view
        // id may all be null.
        if (this.performer_id == null) {
            throw new IllegalStateException("Value for performer_id must not be null");
        }
    }
    /**
     * Builder for instances of TsmUserPerformerTrack that is generated
     * based off the contract when an actions method contains nullable parameters.
     *
     * If none of the parameters are null, this event class will produce and identical instance to
     * [TsmUserPerformerTrack.TsmUserPerformerTrack]
     *
     * See setters in this class to provide the nullable parameter values.
     *
     * @param performer_id
     */
    @Deprecated
    public static TsmUserPerformerTrack nullableCreator(final Long performer_id) {
        return new TsmUserPerformerTrack(performer_id);
    }

    @Override
    public String getActionName() {
        return "user:performer:track";
    }
}
