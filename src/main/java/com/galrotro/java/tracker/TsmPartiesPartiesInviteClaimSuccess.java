/*
 * Reports a successful ticket claim from a party invite as an immutable tracking action holding
 * six required values fixed by the constructor. buildEventProperties copies all six into a new
 * string map with a constant schema_version, giving seven entries on each call. validate throws
 * IllegalStateException naming the first null field in declaration order.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

import javax.annotation.Nonnull;

/**
 * User successfully claims tickets from a parties invite.
 */
public final class TsmPartiesPartiesInviteClaimSuccess implements TrackerAction {
    @Nonnull
    private final Long party_id;

    @Nonnull
    private final Long host_id;

    @Nonnull
    private final Long event_id;

    @Nonnull
    private final String ticket_ids;

    /**
     * quantity and max_quantity are stored independently; nothing here checks that one does not
     * exceed the other or that either is positive.
     */
    @Nonnull
    private final Long quantity;

    @Nonnull
    private final Long max_quantity;

    public TsmPartiesPartiesInviteClaimSuccess(
            @Nonnull final Long party_id,
            @Nonnull final Long host_id,
            @Nonnull final Long event_id,
            @Nonnull final String ticket_ids,
            @Nonnull final Long quantity,
            @Nonnull final Long max_quantity
    ) {
        this.party_id = party_id;
        this.host_id = host_id;
        this.event_id = event_id;
        this.ticket_ids = ticket_ids;
        this.quantity = quantity;
        this.max_quantity = max_quantity;
    }

    @Override
    @Nonnull
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> out = new HashMap<>();
        out.put("party_id", String.valueOf(party_id));
        out.put("host_id", String.valueOf(host_id));
        out.put("event_id", String.valueOf(event_id));
        out.put("ticket_ids", String.valueOf(ticket_ids));
        // Example: quantity 2 and max_quantity 4 are written as "2" and "4". A null would be
        // written as the text "null", so validate must pass for the map to hold only real values.
        out.put("quantity", String.valueOf(quantity));
        out.put("max_quantity", String.valueOf(max_quantity));
        out.put("schema_version", "1.0.0");

        return out;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Checks run in field order and stop at the first failure, so with both host_id and
        // quantity null only host_id is named.
        if (party_id == null) {
            throw new IllegalStateException("Value for party_id must not be null");
        }
        if (host_id == null) {
            throw new IllegalStateException("Value for host_id must not be null");
        }
        if (event_id == null) {
            throw new IllegalStateException("Value for event_id must not be null");
        }
        if (ticket_ids == null) {
            throw new IllegalStateException("Value for ticket_ids must not be null");
        }
        if (quantity == null) {
            throw new IllegalStateException("Value for quantity must not be null");
        }
        if (max_quantity == null) {
            throw new IllegalStateException("Value for max_quantity must not be null");
        }
    }

    /**
     * Please use the constructor instead.
     */
    @Deprecated
    @Nonnull
    public static TsmPartiesPartiesInviteClaimSuccess nullableCreator(
            @Nonnull final Long party_id,
            @Nonnull final Long host_id,
            @Nonnull final Long event_id,
            @Nonnull final String ticket_ids,
            @Nonnull final Long quantity,
            @Nonnull final Long max_quantity
    ) {
        return new TsmPartiesPartiesInviteClaimSuccess(party_id, host_id, event_id, ticket_ids, quantity, max_quantity);
    }

    @Override
    @Nonnull
    public String getActionName() {
        return "parties:parties_invite:claim:success";
    }
}
