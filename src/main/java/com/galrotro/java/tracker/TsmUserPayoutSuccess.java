package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * This event is triggered when an end user successfully completes the payout flow.
 *
 */
public final class TsmUserPayoutSuccess implements TrackerAction {
    private TsmEnumUserPayoutUiOrigin ui_origin;
    /**
     * Unique ID of payout method entered or edited
     */
    private String payout_method_id;
    /**
     * Required, unlike the edit_type of the method-select event, which is optional.
     */
    private final TsmEnumUserPayoutEditType edit_type;
    /**
     * Creates a default instance of [TsmUserPayoutSuccess]
     *
     * Use when using the standard trackers and generating type-safe event data classes.
     * For nullable bindings, use [TsmUserPayoutSuccess.nullableCreator].
     *
     * @param edit_type
     */
    public TsmUserPayoutSuccess(final TsmEnumUserPayoutEditType edit_type) {
        this.edit_type = edit_type;
    }
    /**
     * Setter for ui_origin
     *
     * @param ui_origin input data to bind
     * @return this builder
     */
    public TsmUserPayoutSuccess withUiOrigin(final TsmEnumUserPayoutUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }
    /**
     * Setter for payout_method_id
     *
     * @param payout_method_id input data to bind
     * @return this builder
     */
    public TsmUserPayoutSuccess withPayoutMethodId(final String payout_method_id) {
        this.payout_method_id = payout_method_id;
        return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        if (this.ui_origin != null) {
            properties.put("ui_origin", this.ui_origin.serializedName);
        }
        if (this.payout_method_id != null) {
            properties.put("payout_method_id", String.valueOf(this.payout_method_id));
        }
        // Dereferences edit_type without a check, so a null value throws NullPointerException here
        // unless validate() ran first.
        properties.put("edit_type", this.edit_type.serializedName);
        // Sent with every event; should move together with any change to the properties sent.
        properties.put("schema_version", "1.0.1");
        return properties;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void validate() throws IllegalStateException {
        // Null edit_type is rejected here with IllegalStateException instead of failing later in
        // buildEventProperties().
        if (this.edit_type == null) {
            throw new IllegalStateException("Value for edit_type must not be null");
        }
    }
    /**
     * Builder for instances of TsmUserPayoutSuccess that is generated
     * based off the contract when an actions method contains nullable parameters.
     *
     * If none of the parameters are null, this event class will produce and identical instance to
     * [TsmUserPayoutSuccess.TsmUserPayoutSuccess]
     *
     * See setters in this class to provide the nullable parameter values.
     *
     * @param edit_type
     */
    @Deprecated
    public static TsmUserPayoutSuccess nullableCreator(final TsmEnumUserPayoutEditType edit_type) {
        return new TsmUserPayoutSuccess(edit_type);
    }

    @Override
    public String getActionName() {
        // Action name for this event.
        return "user:payout:success";
    }
}
