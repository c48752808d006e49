package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * An item shown on checkout
 */
public final class TsmCheckoutItemShow implements TrackerAction {
    /**
     * The type of checkout item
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
     * The event of the item shown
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

    public TsmCheckoutItemShow(final TsmEnumCheckoutItemItemType item_type) {
        this.item_type = item_type;
    }

    /**
     * <p>Acceptable Values: Any integer value optional
     */
    public TsmCheckoutItemShow
            withClickId(final Long click_id) {
        this.click_id = click_id;
        return this;
    }

    /**
     * <p>Acceptable Values: Any integer value optional
     */
    public TsmCheckoutItemShow
            withEventId(final Long event_id) {
        this.event_id = event_id;
        return this;
    }

    /**
     * <p>Acceptable Values: All values from {@link TsmEnumCheckoutItemStepName} optional
     */
    public TsmCheckoutItemShow
            withStepName(final TsmEnumCheckoutItemStepName step_name) {
        this.step_name = step_name;
        return this;
    }

    /**
     * Call validate() first: a null item_type throws NullPointerException when serializedName is
     * read; click_id, event_id and step_name are written only when non-null.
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
        // Uses schema_version "1.0.0", which differs from the click action even though the fields
        // are the same.
        properties.put("schema_version", "1.0.0");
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
    public static TsmCheckoutItemShow
            nullableCreator(final TsmEnumCheckoutItemItemType item_type) {
        return new TsmCheckoutItemShow(
                item_type);
    }

    @Override
    public String getActionName() {
        return "checkout:item:show";
    }
}
