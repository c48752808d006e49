/*
 * Records a fee choice for an event. event_id and two enum values are required, while drip-pricing
 * flag, page, page view id and ui_origin are optional and set through chainable with-methods.
 * validate throws on a null required value. buildEventProperties writes the enum values by their
 * serializedName and adds a schema version. Building does not validate, so validate should run
 * before buildEventProperties.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Event Page Drip Pricing Selected
 */
public final class TsmEventFeeSelect implements TrackerAction {

    // Properties
    private final java.lang.Long event_id;
    private final TsmEnumEventFeeFeeDefault fee_default;
    private final TsmEnumEventFeeFeeChoice fee_choice;
    private java.lang.Boolean is_drip_pricing;
    private java.lang.String page;
    private java.lang.String page_view_id;
    /**
     * Unlike the constructor fields, ui_origin is optional here and is written only when set.
     */
    private TsmEnumEventFeeUiOrigin ui_origin;

    /**
     * Create a new TsmEventFeeSelect
     */
    public TsmEventFeeSelect(final java.lang.Long event_id, final TsmEnumEventFeeFeeDefault fee_default, final TsmEnumEventFeeFeeChoice fee_choice) {
        // The constructor stores the values without checks; nulls are caught only by validate.
        this.event_id = event_id;
        this.fee_default = fee_default;
        this.fee_choice = fee_choice;
    }

    /**
     * (optional) Is this event part of the \"drip pricing\" test.
     */
    public TsmEventFeeSelect withIsDripPricing(final java.lang.Boolean is_drip_pricing) {
        this.is_drip_pricing = is_drip_pricing;
        return this;
    }

    /**
     * (optional) The type of the page the Event listing table is displayed. e.g. \"Event\", \"Performer\", \"category\"
     */
    public TsmEventFeeSelect withPage(final java.lang.String page) {
        this.page = page;
        return this;
    }

    /**
     * (optional) Unique id for every page view for current or legacy site.
     */
    public TsmEventFeeSelect withPageViewId(final java.lang.String page_view_id) {
        this.page_view_id = page_view_id;
        return this;
    }

    /**
     * (optional) The UI location from which this event was selected. For example \"fee toggle\"
     */
    public TsmEventFeeSelect withUiOrigin(final TsmEnumEventFeeUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("event_id", String.valueOf(event_id));
        // Both required enums are read through serializedName, so a null one throws
        // NullPointerException here instead of being written as "null".
        hashMap.put("fee_default", fee_default.serializedName);
        hashMap.put("fee_choice", fee_choice.serializedName);
        // A set Boolean is written as "true" or "false"; a null one leaves the key out.
        if (is_drip_pricing != null) {
            hashMap.put("is_drip_pricing", String.valueOf(is_drip_pricing));
        }
        if (page != null) {
            hashMap.put("page", String.valueOf(page));
        }
        if (page_view_id != null) {
            hashMap.put("page_view_id", String.valueOf(page_view_id));
        }
        // The null check comes before serializedName is read, so a missing ui_origin only drops
        // the key.
        if (ui_origin != null) {
            hashMap.put("ui_origin", ui_origin.serializedName);
        }
        hashMap.put("schema_version", "1.3.0");
        return hashMap;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Throws at the first null, in the order event_id, fee_default, fee_choice.
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (this.fee_default == null) {
            throw new IllegalStateException("Value for fee_default must not be null");
        }
        if (this.fee_choice == null) {
            throw new IllegalStateException("Value for fee_choice must not be null");
        }
    }

    /**
     * Forwards to the constructor unchanged.
     */
    @Deprecated
    public static TsmEventFeeSelect nullableCreator(java.lang.Long event_id, TsmEnumEventFeeFeeDefault fee_default, TsmEnumEventFeeFeeChoice fee_choice) {
        return new TsmEventFeeSelect(event_id, fee_default, fee_choice);
    }

    @Override
    public String getActionName() {
        return "event:fee:select";
    }
}
