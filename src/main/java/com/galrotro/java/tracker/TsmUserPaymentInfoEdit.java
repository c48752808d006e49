package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Users can edit their payment information for ticket purchases here.
 */
public final class TsmUserPaymentInfoEdit implements TrackerAction {
    /**
     * The {@code data_field} property contained in the {@link TsmUserPaymentInfoEdit} event
     */
    private final TsmEnumUserPaymentInfoDataField data_field;

    /**
     * The {@code edit_type} property contained in the {@link TsmUserPaymentInfoEdit} event
     */
    private final TsmEnumUserPaymentInfoEditType edit_type;

    /**
     * The {@code is_recoupment_eligible} property contained in the {@link TsmUserPaymentInfoEdit} event
     */
    private Boolean is_recoupment_eligible;

    /**
     * The {@code payment_method_token} property contained in the {@link TsmUserPaymentInfoEdit} event
     */
    private String payment_method_token;

    /**
     * The {@code ui_origin} property contained in the {@link TsmUserPaymentInfoEdit} event
     */
    private TsmEnumUserPaymentInfoUiOrigin ui_origin;

    /**
     * @param data_field principal data field user is changing
     * @param edit_type kind of edit user is attempting to make to payment
     */
    public TsmUserPaymentInfoEdit(TsmEnumUserPaymentInfoDataField data_field,
                                  TsmEnumUserPaymentInfoEditType edit_type) {
        // Both values are required, but neither is checked until validate() runs.
        this.data_field = data_field;
        this.edit_type = edit_type;
    }

    /**
     * @param is_recoupment_eligible a boolean indicating if the user is eligible for fee recoupment
     */
    public TsmUserPaymentInfoEdit withIsRecoupmentEligible(Boolean is_recoupment_eligible) {
        this.is_recoupment_eligible = is_recoupment_eligible;
        return this;
    }

    /**
     * @param payment_method_token braintree payment method token
     */
    public TsmUserPaymentInfoEdit withPaymentMethodToken(String payment_method_token) {
        this.payment_method_token = payment_method_token;
        return this;
    }

    /**
     * @param ui_origin UI origin associated with the action
     */
    public TsmUserPaymentInfoEdit withUiOrigin(TsmEnumUserPaymentInfoUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public String getActionName() {
        return "user:payment:info:edit";
    }

    @Override
    public void validate() throws IllegalStateException {
        // data_field and edit_type are required. Every other property is optional.
        if (data_field == null) {
            throw new IllegalStateException("Value for data_field must not be null");
        }
        if (edit_type == null) {
            throw new IllegalStateException("Value for edit_type must not be null");
        }
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
            final HashMap<String, String> eventProperties = new HashMap<String, String>();

        // Both enum dereferences throw a NullPointerException if validate() was skipped.
        eventProperties.put("data_field", data_field.serializedName);
        eventProperties.put("edit_type", edit_type.serializedName);
        //noinspection ConstantConditions
        if (is_recoupment_eligible != null) {
            // When is_recoupment_eligible is set it is sent as "true" or "false"; otherwise it is
            // left out.
            eventProperties.put("is_recoupment_eligible", String.valueOf(is_recoupment_eligible));
        }
        //noinspection ConstantConditions
        if (payment_method_token != null) {
            eventProperties.put("payment_method_token", String.valueOf(payment_method_token));
        }
        //noinspection ConstantConditions
        if (ui_origin != null) {
            eventProperties.put("ui_origin", ui_origin.serializedName);
        }
        // schema_version is always added last and overwrites any key of the same name.
        eventProperties.put("schema_version", "1.3.2");

        return eventProperties;
    }

    /**
     * @deprecated Do not use.
     */
    @Deprecated
    public static TsmUserPaymentInfoEdit nullableCreator(TsmEnumUserPaymentInfoDataField data_field,
                                                         TsmEnumUserPaymentInfoEditType edit_type) {
        return new TsmUserPaymentInfoEdit(data_field, edit_type);
    }
}
