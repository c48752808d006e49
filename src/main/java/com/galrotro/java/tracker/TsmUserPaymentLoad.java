package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Tracker event named "user:payment:load". Only edit_type is required. Each optional field is left
 * out of the property map while it is null, rather than being sent as the text "null".
 */
public final class TsmUserPaymentLoad implements TrackerAction {

    private final TsmEnumUserPaymentEditType edit_type;

    private String payment_method_token;

    private Boolean is_affirm_eligible;

    private Boolean is_recoupment_eligible;

    private TsmEnumUserPaymentUiOrigin ui_origin;

    /**
     * Boxed, so that an unset id can be told apart from 0. An id of 0 is still emitted as "0".
     */
    private Long event_id;

    /**
     * Fires when a payment form is loaded
     *
     * @param edit_type (Required) The type of interaction a user is performing
     *     on a payment method
     */
    public TsmUserPaymentLoad(TsmEnumUserPaymentEditType edit_type) {
        this.edit_type = edit_type;
    }

    /**
     * @param payment_method_token The payment token that identifies this
     *     payment method
     */
    public TsmUserPaymentLoad withPaymentMethodToken(String payment_method_token) {
        this.payment_method_token = payment_method_token;
        return this;
    }

    /**
     * @param is_affirm_eligible A flag to identify if the user's payment
     *     instrument is eligible for Affirm
     */
    public TsmUserPaymentLoad withIsAffirmEligible(Boolean is_affirm_eligible) {
        this.is_affirm_eligible = is_affirm_eligible;
        return this;
    }

    /**
     * @param is_recoupment_eligible A flag to identify if the user's payment
     *     instrument is eligible for Recoupment
     */
    public TsmUserPaymentLoad withIsRecoupmentEligible(Boolean is_recoupment_eligible) {
        this.is_recoupment_eligible = is_recoupment_eligible;
        return this;
    }

    /**
     * @param ui_origin The layout from which the user chose a payment method
     */
    public TsmUserPaymentLoad withUiOrigin(TsmEnumUserPaymentUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    /**
     * @param event_id The event that a User provides payment information for
     */
    public TsmUserPaymentLoad withEventId(Long event_id) {
        this.event_id = event_id;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();
        String localPaymentMethodToken = this.payment_method_token;
        if (localPaymentMethodToken != null) {
            map.put("payment_method_token", String.valueOf(localPaymentMethodToken));
        }
        // Dereferenced with no null check, so a null edit_type throws NullPointerException here.
        // Call validate() first to get an IllegalStateException instead.
        map.put("edit_type", edit_type.serializedName);
        Boolean localIsAffirmEligible = this.is_affirm_eligible;
        if (localIsAffirmEligible != null) {
            map.put("is_affirm_eligible", String.valueOf(localIsAffirmEligible));
        }
        Boolean localIsRecoupmentEligible = this.is_recoupment_eligible;
        if (localIsRecoupmentEligible != null) {
            map.put("is_recoupment_eligible", String.valueOf(localIsRecoupmentEligible));
        }
        TsmEnumUserPaymentUiOrigin localUiOrigin = this.ui_origin;
        if (localUiOrigin != null) {
            map.put("ui_origin", localUiOrigin.serializedName);
        }
        Long localEventId = this.event_id;
        if (localEventId != null) {
            map.put("event_id", String.valueOf(localEventId));
        }
        // Sent on every event whether or not any optional field is set. Bump it whenever the set
        // of keys emitted here changes.
        map.put("schema_version", "1.4.2");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (edit_type == null) {
            throw new IllegalStateException("Value for edit_type must not be null");
        }
    }

    /**
     * @deprecated Use the constructor instead.
     * @see #TsmUserPaymentLoad(TsmEnumUserPaymentEditType)
     */
    @Deprecated
    public static TsmUserPaymentLoad nullableCreator(TsmEnumUserPaymentEditType edit_type) {
        return new TsmUserPaymentLoad(edit_type);
    }

    @Override
    public String getActionName() {
        return "user:payment:load";
    }
}
