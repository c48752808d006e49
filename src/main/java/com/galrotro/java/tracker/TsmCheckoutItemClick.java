package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * User clicks on a checkout item
 */
public final class TsmCheckoutItemClick implements TrackerAction {
    /**
     * Type of cart item
     *
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutItemItemType} required
     */
    private final TsmEnumCheckoutItemItemType item_type;

    /**
     * The click_id of the user, type 'Long'
     *
     * <p>Acceptable Values: Any integer value optional
     */
    private Long click_id;

    /**
     * The event of the item clicked
     *
     * <p>Acceptable Values: Any integer value optional
     */
    private Long event_id;

    /**
     * Step of checkout flow
     *
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutItemStepName} optional
     */
    private TsmEnumCheckoutItemStepName step_name;

    public TsmCheckoutItemClick(final TsmEnumCheckoutItemItemType item_type) {
        this.item_type = item_type;
    }

    /**
     * <p>Acceptable Values: Any integer value optional
     */
    public TsmCheckoutItemClick
            withClickId(final Long click_id) {
        this.click_id = click_id;
        return this;
    }

    /**
     * <p>Acceptable Values: Any integer value optional
     */
    public TsmCheckoutItemClick
            withEventId(final Long event_id) {
        this.event_id = event_id;
        return this;
    }

    /**
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutItemStepName} optional
     */
    public TsmCheckoutItemClick
            withStepName(final TsmEnumCheckoutItemStepName step_name) {
        this.step_name = step_name;
        return this;
    }

    /**
     * Call validate() first: a null item_type throws NullPointerException when serializedName is
     * read; optional values are added only when set.
     */
    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        if (click_id != null) {
            properties.put("click_id", String.valueOf(click_id));
        }
        if (event_id != null) {
            properties.put("event_id", String.valueOf(event_id));
        }
        properties.put("item_type", item_type.serializedName);
        if (step_name != null) {
            properties.put("step_name", step_name.serializedName);
        }
        // Same item enums as checkout:item:show, but this action uses schema_version "1.2.0"; the
        // two versions are separate.
        properties.put("schema_version", "1.2.0");
        return properties;
    }

    /**
     * item_type is the only required value; a null one would make buildEventProperties throw.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (item_type == null) {
            throw new IllegalStateException("Value for item_type must not be null");
        }
    }

    /**
     * Delegates to the constructor without checks.
     */
    @Deprecated
    public static TsmCheckoutItemClick
            nullableCreator(final TsmEnumCheckoutItemItemType item_type) {
        return new TsmCheckoutItemClick(
                item_type);
    }

    @Override
    public String getActionName() {
        return "checkout:item:click";
    }
}
