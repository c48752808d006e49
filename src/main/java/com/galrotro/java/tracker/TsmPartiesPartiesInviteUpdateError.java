/*
 * Records a failed update of a party invite as a tracking action. The error code and message are
 * required and set once in the constructor. Six context values are optional and attached by
 * chained with-methods that set a field on this same instance and return it. buildEventProperties
 * reads the fields at call time into a new string map, so values set after a call are not in a map
 * it already returned, and validate checks only the two required values.
 */
package com.galrotro.java.tracker;

import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * User sees an error when attempting to update a parties invite.
 */
public final class TsmPartiesPartiesInviteUpdateError implements TrackerAction {
    /**
     * These fields are not final and start null; the key for one appears in the property map only
     * after its with-method gives it a non-null value.
     */
    @Nullable
    private Long party_id;

    @Nullable
    private Long host_id;

    @Nullable
    private Long event_id;

    @Nullable
    private String ticket_ids;

    @Nullable
    private Long quantity;

    @Nullable
    private Long max_quantity;

    @Nonnull
    private final Long error_code;

    @Nonnull
    private final String error_message;

    /**
     * No other values are set here, so with no with-method calls the map holds just error_code,
     * error_message and schema_version.
     */
    public TsmPartiesPartiesInviteUpdateError(
            @Nonnull final Long error_code, @Nonnull final String error_message
    ) {
        this.error_code = error_code;
        this.error_message = error_message;
    }

    @Nonnull
    public TsmPartiesPartiesInviteUpdateError withPartyId(@Nullable final Long party_id) {
        this.party_id = party_id;
        return this;
    }

    @Nonnull
    public TsmPartiesPartiesInviteUpdateError withHostId(@Nullable final Long host_id) {
        this.host_id = host_id;
        return this;
    }

    @Nonnull
    public TsmPartiesPartiesInviteUpdateError withEventId(@Nullable final Long event_id) {
        this.event_id = event_id;
        return this;
    }

    @Nonnull
    public TsmPartiesPartiesInviteUpdateError withTicketIds(@Nullable final String ticket_ids) {
        this.ticket_ids = ticket_ids;
        return this;
    }

    @Nonnull
    public TsmPartiesPartiesInviteUpdateError withQuantity(@Nullable final Long quantity) {
        this.quantity = quantity;
        return this;
    }

    @Nonnull
    public TsmPartiesPartiesInviteUpdateError withMaxQuantity(@Nullable final Long max_quantity) {
        this.max_quantity = max_quantity;
        return this;
    }

    @Override
    @Nonnull
    public HashMap<String, String> buildEventProperties() {
        final HashMap<String, String> out = new HashMap<>();
            // Unset optional values are left out rather than written as "null"; e.g.
            // withPartyId(5L).withMaxQuantity(10L) gives party_id="5" and max_quantity="10" plus
            // the three entries written on every call.
            if (party_id != null) {
                out.put("party_id", String.valueOf(party_id));
            }
            if (host_id != null) {
                out.put("host_id", String.valueOf(host_id));
            }
            if (event_id != null) {
                out.put("event_id", String.valueOf(event_id));
            }
            if (ticket_ids != null) {
                out.put("ticket_ids", String.valueOf(ticket_ids));
            }
            if (quantity != null) {
                out.put("quantity", String.valueOf(quantity));
            }
            if (max_quantity != null) {
                out.put("max_quantity", String.valueOf(max_quantity));
            }
        out.put("error_code", String.valueOf(error_code));
        out.put("error_message", String.valueOf(error_message));
        out.put("schema_version", "1.0.0");

        return out;
    }

    /**
     * Only error_code and error_message are checked, in that order; the optional fields may be
     * null without error.
     */
    @Override
    public void validate() throws IllegalStateException {
        if (error_code == null) {
            throw new IllegalStateException("Value for error_code must not be null");
        }
        if (error_message == null) {
            throw new IllegalStateException("Value for error_message must not be null");
        }
    }

    /**
     * Please use the constructor instead.
     */
    @Deprecated
    @Nonnull
    public static TsmPartiesPartiesInviteUpdateError nullableCreator(
            @Nonnull final Long error_code, @Nonnull final String error_message
    ) {
        return new TsmPartiesPartiesInviteUpdateError(error_code, error_message);
    }

    @Override
    @Nonnull
    public String getActionName() {
        return "parties:parties_invite:update:error";
    }
}
