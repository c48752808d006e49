/*
 * Records a successful reserve during party creation. Five values are required and fixed at
 * construction: host, event, quantity, maximum quantity and display type. buildEventProperties
 * writes all of them plus a schema tag, six entries in total. validate only checks that each value
 * is non-null, and it must run before building because a null display type makes the
 * serializedName read throw.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesCreationReserveSuccess implements TrackerAction {

    private final Long host_id;
    private final Long event_id;
    /**
     * Stored exactly as given; nothing here compares quantity with max_quantity.
     */
    private final Long quantity;
    private final Long max_quantity;
    private final TsmEnumPartiesPartiesCreationReserveDisplayType display_type;

    public TsmPartiesPartiesCreationReserveSuccess(Long host_id,
            Long event_id,
            Long quantity,
            Long max_quantity,
            TsmEnumPartiesPartiesCreationReserveDisplayType display_type) {
        this.host_id = host_id;
        this.event_id = event_id;
        this.quantity = quantity;
        this.max_quantity = max_quantity;
        this.display_type = display_type;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("host_id", String.valueOf(host_id));
        properties.put("event_id", String.valueOf(event_id));
        // Values pass straight through, e.g. quantity 3 and max_quantity 5 become "3" and "5".
        properties.put("quantity", String.valueOf(quantity));
        properties.put("max_quantity", String.valueOf(max_quantity));
        // Enum written as its serializedName; a null display_type throws NullPointerException
        // here.
        properties.put("display_type", display_type.serializedName);
        properties.put("schema_version", "1.1.0");
        return properties;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Fields are checked in constructor order, and the first null found is the one reported.
        if (this.host_id == null) {
            throw new IllegalStateException("Value for host_id must not be null");
        }
        if (this.event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (this.quantity == null) {
            throw new IllegalStateException("Value for quantity must not be null");
        }
        if (this.max_quantity == null) {
            throw new IllegalStateException("Value for max_quantity must not be null");
        }
        if (this.display_type == null) {
            throw new IllegalStateException("Value for display_type must not be null");
        }
    }

    @Deprecated()
    public static TsmPartiesPartiesCreationReserveSuccess nullableCreator(Long host_id,
            Long event_id,
            Long quantity,
            Long max_quantity,
            TsmEnumPartiesPartiesCreationReserveDisplayType display_type) {
        // Same result as the constructor, with no checks added.
        return new TsmPartiesPartiesCreationReserveSuccess(host_id, event_id, quantity, max_quantity, display_type);
    }

    @Override
    public String getActionName() {
        return "parties:parties_creation:reserve:success";
    }
}
