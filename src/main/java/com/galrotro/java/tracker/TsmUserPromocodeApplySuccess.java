package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Triggered by a successful application of a promocode
 *
 */
public final class TsmUserPromocodeApplySuccess implements TrackerAction {
    /**
     * ID of the applied promocode
     */
    private final String promocode_id;
    private final  TsmEnumUserPromocodeApplyPromocodeType promocode_type;
    private TsmEnumUserPromocodeApplyUiOrigin ui_origin;
    /**
     * Creates a default instance of [TsmUserPromocodeApplySuccess]
     *
     * Use when using the standard trackers and generating type-safe event data classes.
     * For nullable bindings, use [TsmUserPromocodeApplySuccess.nullableCreator].
     *
     * @param promocode_id
     * @param promocode_type
     */
    public TsmUserPromocodeApplySuccess(final String promocode_id,
                                        final TsmEnumUserPromocodeApplyPromocodeType promocode_type) {
        this.promocode_id = promocode_id;
        this.promocode_type = promocode_type;
    }
    /**
     * Setter for ui_origin
     *
     * @param ui_origin input data to bind
     * @return this builder
     */
    public TsmUserPromocodeApplySuccess withUiOrigin(final TsmEnumUserPromocodeApplyUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        // A null id would be sent as the text "null", while a null promocode_type throws
        // NullPointerException on the next line.
        properties.put("promocode_id", String.valueOf(this.promocode_id));
        properties.put("promocode_type", this.promocode_type.serializedName);
        if (this.ui_origin != null) {
            properties.put("ui_origin", this.ui_origin.serializedName);
        }
        // Sent with every event and kept in step with the property set above.
        properties.put("schema_version", "2.0.0");
        return properties;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void validate() throws IllegalStateException {
        // Null checks for both constructor arguments, the id first.
        if (this.promocode_id == null) {
            throw new IllegalStateException("Value for promocode_id must not be null");
        }
        if (this.promocode_type == null) {
            throw new IllegalStateException("Value for promocode_type must not be null");
        }
    }
    /**
     * Builder for instances of TsmUserPromocodeApplySuccess that is generated
     * based off the contract when an actions method contains nullable parameters.
     *
     * If none of the parameters are null, this event class will produce and identical instance to
     * [TsmUserPromocodeApplySuccess.TsmUserPromocodeApplySuccess]
     *
     * See setters in this class to provide the nullable parameter values.
     *
     * @param promocode_id
     * @param promocode_type
     */
    @Deprecated
    public static TsmUserPromocodeApplySuccess nullableCreator(final String promocode_id,
                                                               final TsmEnumUserPromocodeApplyPromocodeType promocode_type) {
        return new TsmUserPromocodeApplySuccess(promocode_id, promocode_type);
    }

    @Override
    public String getActionName() {
        return "user:promocode:apply:success";
    }
}
