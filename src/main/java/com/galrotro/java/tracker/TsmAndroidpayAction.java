/*
 * Describes one androidpay action event as an immutable value. The constructor stores five
 * arguments in final fields, validate rejects any of them that is null, and buildEventProperties
 * flattens them into a string map tagged with schema version 1.0.0. getActionName supplies the
 * event name that goes with that map. buildEventProperties does not call validate, so the caller
 * decides whether validation runs first.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmAndroidpayAction implements TrackerAction {

    private final Long click_id;

    private final String listing_id;

    private final Long event_id;

    private final String market_name;

    private final TsmEnumAndroidpayAction action;

    public TsmAndroidpayAction(
            final Long click_id,
            final String listing_id,
            final Long event_id,
            final String market_name,
            final TsmEnumAndroidpayAction action) {

        this.click_id = click_id;
        this.listing_id = listing_id;
        this.event_id = event_id;
        this.market_name = market_name;
        this.action = action;
    }

    @Override
    public String getActionName() {
        return "androidpay:action";
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // String.valueOf turns a null Long or String into the text "null" rather than failing, so
        // a missing click_id, listing_id, event_id or market_name still produces its key.
        map.put("click_id", String.valueOf(this.click_id));
        map.put("listing_id", String.valueOf(this.listing_id));
        map.put("event_id", String.valueOf(this.event_id));
        map.put("market_name", String.valueOf(this.market_name));
        // Unlike the lines above, this reads a member of action, so a null action throws
        // NullPointerException here instead of validate's IllegalStateException.
        map.put("action", this.action.serializedName);
        map.put("schema_version", "1.0.0");
        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        // The checks run in field order and stop at the first null, so the message names only the
        // earliest missing value.
        if (this.click_id == null) {
            throw new IllegalStateException("Value for click_id must not be null");
        }

        if (this.listing_id == null) {
            throw new IllegalStateException("Value for listing_id must not be null");
        }

        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }

        if (this.market_name == null) {
            throw new IllegalStateException("Value for market_name must not be null");
        }

        if (this.action == null) {
            throw new IllegalStateException("Value for action must not be null");
        }
    }

    @Deprecated
    public static TsmAndroidpayAction nullableCreator(final Long click_id,
            final String listing_id,
            final Long event_id,
            final String market_name,
            final TsmEnumAndroidpayAction action) {

        return new TsmAndroidpayAction(click_id, listing_id, event_id, market_name, action);
    }
}
