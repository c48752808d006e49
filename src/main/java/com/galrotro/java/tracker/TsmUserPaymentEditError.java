package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User attempts to edit payment information and fails.
 */
public final class TsmUserPaymentEditError implements TrackerAction {
    /**
     * The {@code edit_type} property contained in the {@link TsmUserPaymentEditError} event
     */
    private final TsmEnumUserPaymentEditEditType edit_type;

    /**
     * The {@code error_code} property contained in the {@link TsmUserPaymentEditError} event
     */
    private final Long error_code;

    /**
     * The {@code error_message} property contained in the {@link TsmUserPaymentEditError} event
     */
    private final String error_message;

    /**
     * The {@code is_recoupment_eligible} property contained in the {@link TsmUserPaymentEditError} event
     */
    private Boolean is_recoupment_eligible;

    /**
     * The {@code payment_method_token} property contained in the {@link TsmUserPaymentEditError} event
     */
    private String payment_method_token;

    /**
     * The {@code ui_origin} property contained in the {@link TsmUserPaymentEditError} event
     */
    private TsmEnumUserPaymentEditUiOrigin ui_origin;

    /**
     * @param edit_type kind of edit user is attempting to make to payment
     * @param error_code application error code
     * @param error_message HTTP response error message
     */
    public TsmUserPaymentEditError(TsmEnumUserPaymentEditEditType edit_type,
                                   Long error_code,
                                   String error_message) {
        // The three required values are not checked until validate() runs.
        this.edit_type = edit_type;
        this.error_code = error_code;
        this.error_message = error_message;
    }

    /**
     * @param is_recoupment_eligible a boolean indicating if the user is eligible for fee recoupment
     */
    public TsmUserPaymentEditError withIsRecoupmentEligible(Boolean is_recoupment_eligible) {
        this.is_recoupment_eligible = is_recoupment_eligible;
        return this;
    }

    /**
     * @param payment_method_token braintree payment method token
     */
    public TsmUserPaymentEditError withPaymentMethodToken(String payment_method_token) {
        this.payment_method_token = payment_method_token;
        return this;
    }

    /**
     * @param ui_origin UI origin associated with the action
     */
    public TsmUserPaymentEditError withUiOrigin(TsmEnumUserPaymentEditUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public String getActionName() {
        return "user:payment:edit:error";
    }

    @Override
    public void validate() throws IllegalStateException {
        // All three constructor arguments are required, while the with* properties stay optional.
        if (edit_type == null) {
            throw new IllegalStateException("Value for edit_type must not be null");
        }
        if (error_code == null) {
            throw new IllegalStateException("Value for error_code must not be null");
        }
        if (error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        }
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
            final HashMap<String, String> eventProperties = new HashMap<String, String>();

        // A null edit_type throws a NullPointerException here, but a null error_code or
        // error_message would silently become the string "null". Calling validate() first prevents
        // both.
        eventProperties.put("edit_type", edit_type.serializedName);
        eventProperties.put("error_code", String.valueOf(error_code));
        eventProperties.put("error_message", String.valueOf(error_message));
        //noinspection ConstantConditions
        if (is_recoupment_eligible != null) {
            // A Boolean is sent as "true" or "false", and the key is left out when the value is
            // null.
            eventProperties.put("is_recoupment_eligible", String.valueOf(is_recoupment_eligible));
        }
        //noinspection ConstantConditions
        if (payment_method_token != null) {
            // The payment method token is included unchanged and only when it was set.
            eventProperties.put("payment_method_token", String.valueOf(payment_method_token));
        }
        //noinspection ConstantConditions
        if (ui_origin != null) {
            eventProperties.put("ui_origin", ui_origin.serializedName);
        }
        // This success event uses a different schema version from the matching error event.
        eventProperties.put("schema_version", "1.3.2");

        return eventProperties;
    }

    /**
     * @deprecated Do not use.
     */
    @Deprecated
    public static TsmUserPaymentEditError nullableCreator(TsmEnumUserPaymentEditEditType edit_type,
                                                          Long error_code,
                                                          String error_message) {
        return new TsmUserPaymentEditError(edit_type, error_code, error_message);
    }
}
