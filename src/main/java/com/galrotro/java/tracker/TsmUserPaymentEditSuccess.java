package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User attempts to edit payment information and succeeds.
 */
public final class TsmUserPaymentEditSuccess implements TrackerAction {
    /**
     * The {@code edit_type} property contained in the {@link TsmUserPaymentEditSuccess} event
     */
    private final TsmEnumUserPaymentEditEditType edit_type;

    /**
     * The {@code is_recoupment_eligible} property contained in the {@link TsmUserPaymentEditSuccess} event
     */
    private final Boolean is_recoupment_eligible;

    /**
     * The {@code payment_method_token} property contained in the {@link TsmUserPaymentEditSuccess} event
     */
    private String payment_method_token;

    /**
     * The {@code ui_origin} property contained in the {@link TsmUserPaymentEditSuccess} event
     */
    private TsmEnumUserPaymentEditUiOrigin ui_origin;

    /**
     * @param edit_type kind of edit user is attempting to make to payment
     * @param is_recoupment_eligible a boolean indicating if the user is eligible for fee recoupment
     */
    public TsmUserPaymentEditSuccess(TsmEnumUserPaymentEditEditType edit_type,
                                     Boolean is_recoupment_eligible) {
        // In this event is_recoupment_eligible is required, whereas in the error event it is
        // optional.
        this.edit_type = edit_type;
        this.is_recoupment_eligible = is_recoupment_eligible;
    }

    /**
     * @param payment_method_token braintree payment method token
     */
    public TsmUserPaymentEditSuccess withPaymentMethodToken(String payment_method_token) {
        this.payment_method_token = payment_method_token;
        return this;
    }

    /**
     * @param ui_origin UI origin associated with the action
     */
    public TsmUserPaymentEditSuccess withUiOrigin(TsmEnumUserPaymentEditUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public String getActionName() {
        return "user:payment:edit:success";
    }

    @Override
    public void validate() throws IllegalStateException {
        if (edit_type == null) {
            throw new IllegalStateException("Value for edit_type must not be null");
        }
        // A null is_recoupment_eligible is rejected so that the property is always sent.
        if (is_recoupment_eligible == null) {
            throw new IllegalStateException("Value for is_recoupment_eligible must not be null");
        }
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
            final HashMap<String, String> eventProperties = new HashMap<String, String>();

        eventProperties.put("edit_type", edit_type.serializedName);
        // Because of validate(), this value is always "true" or "false" and never "null".
        eventProperties.put("is_recoupment_eligible", String.valueOf(is_recoupment_eligible));
        //noinspection ConstantConditions
        if (payment_method_token != null) {
            // The payment method token is included only when a value was given.
            eventProperties.put("payment_method_token", String.valueOf(payment_method_token));
        }
        //noinspection ConstantConditions
        if (ui_origin != null) {
            eventProperties.put("ui_origin", ui_origin.serializedName);
        }
        // This version is not the 1.3.2 used by the matching error event.
        eventProperties.put("schema_version", "1.0.2");

        return eventProperties;
    }

    /**
     * @deprecated Do not use.
     */
    @Deprecated
    public static TsmUserPaymentEditSuccess nullableCreator(TsmEnumUserPaymentEditEditType edit_type,
                                                            Boolean is_recoupment_eligible) {
        return new TsmUserPaymentEditSuccess(edit_type, is_recoupment_eligible);
    }
}
