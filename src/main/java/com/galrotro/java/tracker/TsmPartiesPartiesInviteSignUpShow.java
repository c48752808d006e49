/*
 * Describes the sign-up screen for a party invite being shown, as an immutable tracking action.
 * Four required values are set once in the constructor. buildEventProperties turns them into
 * strings in a new map with a constant schema_version, and validate throws IllegalStateException
 * at the first null field.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

import javax.annotation.Nonnull;

/**
 * User is shown the sign up screen for a parties invite.
 */
public final class TsmPartiesPartiesInviteSignUpShow implements TrackerAction {
    @Nonnull
    private final Long party_id;

    @Nonnull
    private final Long host_id;

    @Nonnull
    private final Long event_id;

    @Nonnull
    private final String ticket_ids;

    public TsmPartiesPartiesInviteSignUpShow(
            @Nonnull final Long party_id,
            @Nonnull final Long host_id,
            @Nonnull final Long event_id,
            @Nonnull final String ticket_ids
    ) {
        this.party_id = party_id;
        this.host_id = host_id;
        this.event_id = event_id;
        this.ticket_ids = ticket_ids;
    }

    @Override
    @Nonnull
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> out = new HashMap<>();
        // A null field is not skipped here but written as the text "null", which is why validate
        // matters before the map is used; e.g. host_id 15 is written as "15".
        out.put("party_id", String.valueOf(party_id));
        out.put("host_id", String.valueOf(host_id));
        out.put("event_id", String.valueOf(event_id));
        out.put("ticket_ids", String.valueOf(ticket_ids));
        out.put("schema_version", "1.0.0");

        return out;
    }

    @Override
    public void validate() throws IllegalStateException {
        // Each check throws immediately, so only the first null field in declaration order is
        // named.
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
    }

    /**
     * Please use the constructor instead.
     */
    @Deprecated
    @Nonnull
    public static TsmPartiesPartiesInviteSignUpShow nullableCreator(
            @Nonnull final Long party_id,
            @Nonnull final Long host_id,
            @Nonnull final Long event_id,
            @Nonnull final String ticket_ids
    ) {
        return new TsmPartiesPartiesInviteSignUpShow(party_id, host_id, event_id, ticket_ids);
    }

    @Override
    @Nonnull
    public String getActionName() {
        return "parties:parties_invite:sign_up:show";
    }
}
