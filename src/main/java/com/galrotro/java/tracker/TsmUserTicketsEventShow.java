/*
 * Builds the property map for one event screen. The constructor fixes the event id and five
 * counts, which are all required, while domain_slug, display_type and source_type are optional and
 * are set by chained with* calls. buildEventProperties writes the required values unconditionally
 * as decimal text and the optional ones only when set, then adds schema_version "1.3.3". validate
 * checks the six required values in declaration order and throws IllegalStateException for the
 * first null.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Only the three optional fields can change after construction; each with* call replaces its value
 * and returns this instance.
 */
public final class TsmUserTicketsEventShow implements TrackerAction {
    private String domain_slug;
    /**
     * These six Long values are final and must be non-null for validate to pass; the code puts no
     * range on them, so zero or negative counts are accepted and sent as given.
     */
    private final Long event_id;
    private final Long total_ticket_groups;
    private final Long number_of_passes;
    private final Long number_of_pending_transfers;
    private final Long number_of_active_listings;
    private final Long number_of_order_statuses;
    private TsmEnumUserTicketsEventDisplayType display_type;
    private TsmEnumUserTicketsEventSourceType source_type;

    /**
     * @param event_id number
     * @param total_ticket_groups number
     * @param number_of_passes number
     * @param number_of_pending_transfers number
     * @param number_of_active_listings number
     * @param number_of_order_statuses number
     */
    public TsmUserTicketsEventShow(Long event_id, Long total_ticket_groups, Long number_of_passes,
            Long number_of_pending_transfers, Long number_of_active_listings, Long number_of_order_statuses) {
        this.event_id = event_id;
        this.total_ticket_groups = total_ticket_groups;
        this.number_of_passes = number_of_passes;
        this.number_of_pending_transfers = number_of_pending_transfers;
        this.number_of_active_listings = number_of_active_listings;
        this.number_of_order_statuses = number_of_order_statuses;
    }

    /**
     * @param domain_slug string
     */
    public TsmUserTicketsEventShow withDomainSlug(String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }

    /**
     * @param display_type string
     */
    public TsmUserTicketsEventShow withDisplayType(TsmEnumUserTicketsEventDisplayType display_type) {
        this.display_type = display_type;
        return this;
    }

    /**
     * @param source_type string
     */
    public TsmUserTicketsEventShow withSourceType(TsmEnumUserTicketsEventSourceType source_type) {
        this.source_type = source_type;
        return this;
    }


    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // domain_slug comes first here, but a HashMap keeps no insertion order, so key order in
        // the result does not follow this sequence.
        if(this.domain_slug != null) {
            map.put("domain_slug", String.valueOf(this.domain_slug));
        }
        // String.valueOf gives decimal digits, e.g. a number_of_passes of 3 gives "3"; a null Long
        // gives the text "null", since nothing here checks it, and validate is the only guard.
        map.put("event_id", String.valueOf(event_id));
        map.put("total_ticket_groups", String.valueOf(total_ticket_groups));
        map.put("number_of_passes", String.valueOf(number_of_passes));
        map.put("number_of_pending_transfers", String.valueOf(number_of_pending_transfers));
        map.put("number_of_active_listings", String.valueOf(number_of_active_listings));
        map.put("number_of_order_statuses", String.valueOf(number_of_order_statuses));
        // Enum fields are sent by serializedName and are skipped entirely when unset.
        if(this.display_type != null) {
            map.put("display_type", this.display_type.serializedName);
        }
        if(this.source_type != null) {
            map.put("source_type", this.source_type.serializedName);
        }

        map.put("schema_version", "1.3.3");

        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        // When several values are null, only the first in this order is reported.
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (total_ticket_groups == null) {
            throw new IllegalStateException("Value for total_ticket_groups must not be null");
        }
        if (number_of_passes == null) {
            throw new IllegalStateException("Value for number_of_passes must not be null");
        }
        if (number_of_pending_transfers == null) {
            throw new IllegalStateException("Value for number_of_pending_transfers must not be null");
        }
        if (number_of_active_listings == null) {
            throw new IllegalStateException("Value for number_of_active_listings must not be null");
        }
        if (number_of_order_statuses == null) {
            throw new IllegalStateException("Value for number_of_order_statuses must not be null");
        }
    }

    @Deprecated
    public static TsmUserTicketsEventShow nullableCreator(Long event_id, Long total_ticket_groups,
            Long number_of_passes, Long number_of_pending_transfers, Long number_of_active_listings,
            Long number_of_order_statuses) {
        // Forwards all six values to the constructor unchanged, without checks.
        return new TsmUserTicketsEventShow(event_id,total_ticket_groups,number_of_passes,number_of_pending_transfers,number_of_active_listings,number_of_order_statuses);
    }
    
    @Override
    public String getActionName() {
        return "user:tickets:event:show";
    }
}
