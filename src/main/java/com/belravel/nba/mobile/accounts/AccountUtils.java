package com.belravel.nba.mobile.accounts;

import android.text.TextUtils;

import com.belravel.common.android.util.DLog;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

/**
 * Checks on the tickets and tokens the sign-on server issues. An expiry is sent either as epoch
 * milliseconds or as an ISO-8601 time; a ticket is valid while it is non-empty and its expiry is
 * still ahead.
 */
public class AccountUtils {

    /** Expiry in epoch milliseconds; 0 for a missing or unreadable expiry. */
    public static long expirationMillis(String expiration) {
        if (TextUtils.isEmpty(expiration)) {
            return 0;
        }
        String value = expiration.trim();
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException ignored) {
        }
        try {
            return OffsetDateTime.parse(value).toInstant().toEpochMilli();
        } catch (DateTimeParseException ignored) {
        }
        try {
            return Instant.parse(value).toEpochMilli();
        } catch (DateTimeParseException e) {
            DLog.v("YCAuth", "Unreadable expiration: " + expiration);
            return 0;
        }
    }

    /** The expiry as ISO-8601 UTC text; empty for none. */
    public static String formatExpiration(long millis) {
        return millis <= 0 ? "" : Instant.ofEpochMilli(millis).toString();
    }

    public static boolean isTokenValid(String token, String expiration) {
        return !TextUtils.isEmpty(token) && expirationMillis(expiration) > System.currentTimeMillis();
    }

    public static boolean isSessionValid(String ticket, String expiration) {
        boolean valid = isTokenValid(ticket, expiration);
        DLog.v("YCAuth", "Session valid: " + valid + " (expires " + formatExpiration(expirationMillis(expiration)) + ")");
        return valid;
    }

    /** Logs a ticket's state; the ticket itself only when showTicket is set, else its last characters. */
    public static void printAuthData(String tag, String ticket, String expiration, boolean showTicket) {
        String shown;
        if (TextUtils.isEmpty(ticket)) {
            shown = "none";
        } else if (showTicket) {
            shown = ticket;
        } else {
            shown = "..." + ticket.substring(Math.max(0, ticket.length() - 5));
        }
        DLog.v(tag, "Ticket: " + shown + " expires: " + expiration + " valid: " + isTokenValid(ticket, expiration));
    }
}
