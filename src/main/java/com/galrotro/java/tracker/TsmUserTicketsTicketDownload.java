/*
 * Describes the user:tickets:ticket:download action as a property map. event_id, quantity and
 * ticket_group_id are required at construction, while display_type, domain_slug and ticket_id are
 * optional and set through chained setters that return this. validate checks only the three
 * required values. buildEventProperties adds each optional key only when its field is non-null,
 * and reads display_type through serializedName inside that check.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmUserTicketsTicketDownload implements TrackerAction {
    private final java.lang.Long event_id;
    private final java.lang.Long quantity;
    private final java.lang.String ticket_group_id;
    private com.galrotro.java.tracker.TsmEnumUserTicketsTicketDisplayType display_type;
    private java.lang.String domain_slug;
    /**
     * Optional per-ticket id kept next to the required group id; while it is null the ticket_id
     * key is left out.
     */
    private java.lang.String ticket_id;

    public TsmUserTicketsTicketDownload(final java.lang.Long event_id,final java.lang.Long quantity,final java.lang.String ticket_group_id) {
    
        this.event_id = event_id;
    
        this.quantity = quantity;
    
        this.ticket_group_id = ticket_group_id;
    
    }

    public TsmUserTicketsTicketDownload withDisplayType(final com.galrotro.java.tracker.TsmEnumUserTicketsTicketDisplayType display_type) {
        this.display_type = display_type;
        return this;
    }

    public TsmUserTicketsTicketDownload withDomainSlug(final java.lang.String domain_slug) {
        this.domain_slug = domain_slug;
        return this;
    }

    public TsmUserTicketsTicketDownload withTicketId(final java.lang.String ticket_id) {
        this.ticket_id = ticket_id;
        return this;
    }

    /**
     * The key count ranges from four (the three required values and schema_version) to seven when
     * all three optional fields are set; for example event_id 5, quantity 2 and ticket_group_id
     * "g" with ticket_id "t" give five keys.
     */
    @Override public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> eventProperties = new HashMap<>();
    
        if (display_type != null) {
            eventProperties.put("display_type", display_type.serializedName);
        }
    
        if (domain_slug != null) {
            eventProperties.put("domain_slug", String.valueOf(domain_slug));
        }
    
        eventProperties.put("event_id", String.valueOf(event_id));
    
        eventProperties.put("quantity", String.valueOf(quantity));
    
        eventProperties.put("ticket_group_id", String.valueOf(ticket_group_id));
    
        if (ticket_id != null) {
            eventProperties.put("ticket_id", String.valueOf(ticket_id));
        }
    
        // Always 2.3.6 for this action, independent of which optional keys were added.
        eventProperties.put("schema_version", "2.3.6");

        return eventProperties;
    }

    @Override
    public void validate() throws IllegalStateException {
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (quantity == null) {
            throw new IllegalStateException("Value for quantity must not be null");
        }
        if (ticket_group_id == null) {
            throw new IllegalStateException("Value for ticket_group_id must not be null");
        }
    }

    /**
     * Performs no checks; null arguments only surface when validate runs.
     */
    @Deprecated
    public static TsmUserTicketsTicketDownload nullableCreator(final java.lang.Long event_id,final java.lang.Long quantity,final java.lang.String ticket_group_id) {
        return new TsmUserTicketsTicketDownload(event_id,quantity,ticket_group_id);
    }

    @Override
    public String getActionName() {
        return "user:tickets:ticket:download";
    }
}
