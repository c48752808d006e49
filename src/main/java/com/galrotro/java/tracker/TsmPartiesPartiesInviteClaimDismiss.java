/*
 * Records a dismissal of the claim step for a party invite as a tracker action with four required
 * values and, unlike the host actions, no display type. With no enum to dereference,
 * buildEventProperties cannot throw. Any null is written as the text "null", so validate is the
 * only check that rejects missing values.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

public final class TsmPartiesPartiesInviteClaimDismiss implements TrackerAction {
    /**
     * The unique identifier of the party.
     */
    private final Long party_id;

    /**
     * The user ID of the host.
     */
    private final Long host_id;

    /**
     * The event ID of the listing that is being claimed.
     */
    private final Long event_id;

    /**
     * The ID of the ticket(s) that are being claimed. If more than one, delimit ticket ids with a comma.
     */
    private final String ticket_ids;

    /**
     * Stores the four values unchecked, in the same order as the fields.
     */
    public TsmPartiesPartiesInviteClaimDismiss(Long party_id, Long host_id, Long event_id, String ticket_ids) {
        this.party_id = party_id;
        this.host_id = host_id;
        this.event_id = event_id;
        this.ticket_ids = ticket_ids;
    }

    @Override
    public HashMap<String, String> buildEventProperties() {
        HashMap<String, String> eventPropertiesMap = new HashMap<>();
        // Each value goes through String.valueOf: event_id 42 becomes "42", and ticket_ids "3,4"
        // passes through as is.
        eventPropertiesMap.put("party_id", String.valueOf(this.party_id));

        eventPropertiesMap.put("host_id", String.valueOf(this.host_id));

        eventPropertiesMap.put("event_id", String.valueOf(this.event_id));

        eventPropertiesMap.put("ticket_ids", String.valueOf(this.ticket_ids));

        eventPropertiesMap.put("schema_version", "1.0.0");
        return eventPropertiesMap;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Stops at the first null in field order and names only that field.
        if (this.party_id == null)
            throw new IllegalStateException("Value for party_id must not be null");

        if (this.host_id == null)
            throw new IllegalStateException("Value for host_id must not be null");

        if (this.event_id == null)
            throw new IllegalStateException("Value for event_id must not be null");

        if (this.ticket_ids == null)
            throw new IllegalStateException("Value for ticket_ids must not be null");

    }

    /**
     * Forwards the four arguments unchanged to the constructor.
     */
    @Deprecated
    public static TsmPartiesPartiesInviteClaimDismiss nullableCreator(Long party_id, 
    Long host_id, 
    Long event_id, 
    String ticket_ids){
        return new TsmPartiesPartiesInviteClaimDismiss(
        party_id,
        host_id,
        event_id,
        ticket_ids);
    }

    @Override
    public String getActionName() {
        // Key under the invite screen rather than the host screens, with the claim step and
        // dismiss result.
        return "parties:parties_invite:claim:dismiss";
    }

}
