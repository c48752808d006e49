package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * This event is triggered when an end user has selected a payout method.
 *
 */
public final class TsmUserPayoutMethodSelect implements TrackerAction {
    /**
     * Optional; the ui_origin key is sent only when this is non-null.
     */
    private TsmEnumUserPayoutMethodUiOrigin ui_origin;
    /**
     * Unique ID of payout method entered or edited
     */
    private String payout_method_id;
    /**
     * Required field, set only through the constructor; validate() rejects null.
     */
    private final  TsmEnumUserPayoutMethodMethod method;
    private TsmEnumUserPayoutMethodEditType edit_type;
    /**
     * Creates a default instance of [TsmUserPayoutMethodSelect]
     *
     * Use when using the standard trackers and generating type-safe event data classes.
     * For nullable bindings, use [TsmUserPayoutMethodSelect.nullableCreator].
     *
     * @param method
     */
    public TsmUserPayoutMethodSelect(final TsmEnumUserPayoutMethodMethod method) {
        this.method = method;
    }
    /**
     * Setter for ui_origin
     *
     * @param ui_origin input data to bind
     * @return this builder
     */
    public TsmUserPayoutMethodSelect withUiOrigin(final TsmEnumUserPayoutMethodUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }
    /**
     * Setter for payout_method_id
     *
     * @param payout_method_id input data to bind
     * @return this builder
     */
    public TsmUserPayoutMethodSelect withPayoutMethodId(final String payout_method_id) {
        this.payout_method_id = payout_method_id;
        return this;
    }
    /**
     * Setter for edit_type
     *
     * @param edit_type input data to bind
     * @return this builder
     */
    public TsmUserPayoutMethodSelect withEditType(final TsmEnumUserPayoutMethodEditType edit_type) {
        this.edit_type = edit_type;
        return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        // Optional fields left unset are omitted from the map rather than sent as empty or "null"
        // strings.
        if (this.ui_origin != null) {
            properties.put("ui_origin", this.ui_origin.serializedName);
        }
        if (this.payout_method_id != null) {
            properties.put("payout_method_id", String.valueOf(this.payout_method_id));
        }
        // A null method makes this line throw NullPointerException, so validate() should run
        // before building properties.
        properties.put("method", this.method.serializedName);
        if (this.edit_type != null) {
            properties.put("edit_type", this.edit_type.serializedName);
        }
        // The schema version is sent with every event, so a change to the keys or values sent here
        // should come with a change to this string.
        properties.put("schema_version", "1.1.3");
        return properties;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void validate() throws IllegalStateException {
        // Only the required field is checked; the optional ones may stay null.
        if (this.method == null) {
            throw new IllegalStateException("Value for method must not be null");
        }
    }
    /**
     * Builder for instances of TsmUserPayoutMethodSelect that is generated
     * based off the contract when an actions method contains nullable parameters.
     *
     * If none of the parameters are null, this event class will produce and identical instance to
     * [TsmUserPayoutMethodSelect.TsmUserPayoutMethodSelect]
     *
     * See setters in this class to provide the nullable parameter values.
     *
     * @param method
     */
    @Deprecated
    public static TsmUserPayoutMethodSelect nullableCreator(final TsmEnumUserPayoutMethodMethod method) {
        return new TsmUserPayoutMethodSelect(method);
    }

    @Override
    public String getActionName() {
        // Action name that identifies this event, kept apart from the property map.
        return "user:payout:method:select";
    }
}
