package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Triggered by an unsuccessful application of a promocode
 *
 */
public final class TsmUserPromocodeApplyError implements TrackerAction {
    /**
     * The promocode used
     */
    private final String promocode;
    /**
     * The error code returned when applying the promocode
     */
    private Long error_code;
    /**
     * The error message returned when applying the promocode
     */
    private final String error_message;
    /**
     * Creates a default instance of [TsmUserPromocodeApplyError]
     *
     * Use when using the standard trackers and generating type-safe event data classes.
     * For nullable bindings, use [TsmUserPromocodeApplyError.nullableCreator].
     *
     * @param promocode
     * @param error_message
     */
    public TsmUserPromocodeApplyError(final String promocode, final String error_message) {
        this.promocode = promocode;
        this.error_message = error_message;
    }
    /**
     * Setter for error_code
     *
     * @param error_code input data to bind
     * @return this builder
     */
    public TsmUserPromocodeApplyError withErrorCode(final Long error_code) {
        this.error_code = error_code;
        return this;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> properties = new HashMap<>();
        // Unlike the enum fields, Strings go through String.valueOf, so a null promocode or
        // message becomes the text "null" instead of throwing.
        properties.put("promocode", String.valueOf(this.promocode));
        // error_code is the only optional field; it is written as decimal text, for example 404
        // becomes "404".
        if (this.error_code != null) {
            properties.put("error_code", String.valueOf(this.error_code));
        }
        properties.put("error_message", String.valueOf(this.error_message));
        properties.put("schema_version", "1.0.0");
        return properties;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void validate() throws IllegalStateException {
        // Both required Strings are checked, because buildEventProperties() would otherwise send
        // "null" without complaint.
        if (this.promocode == null) {
            throw new IllegalStateException("Value for promocode must not be null");
        }
        if (this.error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        }
    }
    /**
     * Builder for instances of TsmUserPromocodeApplyError that is generated
     * based off the contract when an actions method contains nullable parameters.
     *
     * If none of the parameters are null, this event class will produce and identical instance to
     * [TsmUserPromocodeApplyError.TsmUserPromocodeApplyError]
     *
     * See setters in this class to provide the nullable parameter values.
     *
     * @param promocode
     * @param error_message
     */
    @Deprecated
    public static TsmUserPromocodeApplyError nullableCreator(final String promocode,
                                                             final String error_message) {
        return new TsmUserPromocodeApplyError(promocode, error_message);
    }

    @Override
    public String getActionName() {
        return "user:promocode:apply:error";
    }
}
