/*
 * Builds the property map for one card display event. Only type is required and is fixed in the
 * constructor; nine optional fields are set by chained with* calls. buildEventProperties writes
 * each non-null field plus schema_version "2.0.0", and validate checks type alone.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

/**
 * Mutable: each with* call changes this instance and returns it, so a later call for the same
 * field replaces the earlier value and null clears it.
 */
public final class TsmUserTicketsCardShow implements TrackerAction {
    /**
     * Stored as plain text and sent unchanged.
     */
    private final String type;
    private String card_id;
    private String domain_slug;
    private Long event_id;
    private String listing_id;
    private String transfer_id;
    private String order_id;
    private TsmEnumUserTicketsCardTransferType transfer_type;
    private String header_display_value;
    private TsmEnumUserTicketsCardUiOrigin ui_origin;

    /**
     * @param type string
     */
    public TsmUserTicketsCardShow(String type) {
        this.type = type;
    }

    /**
     * @param card_id string
     */
    public TsmUserTicketsCardShow withCardId(String card_id) {
        this.card_id = card_id;
        return this;
    }

    /**
     * @param domain_slug string
     */
    public TsmUserTicketsCardShow withDomainSlug(String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }

    /**
     * @param event_id number
     */
    public TsmUserTicketsCardShow withEventId(Long event_id) {
        this.event_id = event_id;
        return this;
    }

    /**
     * @param listing_id string
     */
    public TsmUserTicketsCardShow withListingId(String listing_id) {
        this.listing_id = listing_id;
        return this;
    }

    /**
     * @param transfer_id string
     */
    public TsmUserTicketsCardShow withTransferId(String transfer_id) {
        this.transfer_id = transfer_id;
        return this;
    }

    /**
     * @param order_id string
     */
    public TsmUserTicketsCardShow withOrderId(String order_id) {
        this.order_id = order_id;
        return this;
    }

    /**
     * @param transfer_type string
     */
    public TsmUserTicketsCardShow withTransferType(TsmEnumUserTicketsCardTransferType transfer_type) {
        this.transfer_type = transfer_type;
        return this;
    }

    /**
     * @param header_display_value string
     */
    public TsmUserTicketsCardShow withHeaderDisplayValue(String header_display_value) {
        this.header_display_value = header_display_value;
        return this;
    }

    /**
     * @param ui_origin string
     */
    public TsmUserTicketsCardShow withUiOrigin(TsmEnumUserTicketsCardUiOrigin ui_origin) {
        this.ui_origin = ui_origin;
        return this;
    }


    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> map = new HashMap<>();

        // type is written without a null check; String.valueOf turns a null into the text "null",
        // so only validate stops a missing type from being sent.
        map.put("type", String.valueOf(type));
        // Optional fields are added only when non-null; an empty string still counts as set and is
        // sent as empty.
        if(this.card_id != null) {
            map.put("card_id", String.valueOf(this.card_id));
        }
        if(this.domain_slug != null) {
            map.put("domain_slug", String.valueOf(this.domain_slug));
        }
        if(this.event_id != null) {
            // event_id is a Long and is sent as decimal text, e.g. 5001 gives "5001".
            map.put("event_id", String.valueOf(this.event_id));
        }
        if(this.listing_id != null) {
            map.put("listing_id", String.valueOf(this.listing_id));
        }
        if(this.transfer_id != null) {
            map.put("transfer_id", String.valueOf(this.transfer_id));
        }
        if(this.order_id != null) {
            map.put("order_id", String.valueOf(this.order_id));
        }
        if(this.transfer_type != null) {
            // Enum fields are sent by serializedName rather than by their Java constant name.
            map.put("transfer_type", this.transfer_type.serializedName);
        }
        if(this.header_display_value != null) {
            map.put("header_display_value", String.valueOf(this.header_display_value));
        }
        if(this.ui_origin != null) {
            map.put("ui_origin", this.ui_origin.serializedName);
        }

        // Put last under a key that no field uses, so it never replaces a property.
        map.put("schema_version", "2.0.0");

        return map;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (type == null) {
            throw new IllegalStateException("Value for type must not be null");
        }
    }

    @Deprecated
    public static TsmUserTicketsCardShow nullableCreator(String type) {
        // Same as calling the constructor; type is not checked.
        return new TsmUserTicketsCardShow(type);
    }
    
    @Override
    public String getActionName() {
        return "user:tickets:card:show";
    }
}
