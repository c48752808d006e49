/*
 * Recognizes event-ticket detail URIs. EventTickets registers one pattern, extractOnMatch runs a
 * caller block only on a match, and eventId reads the id inside that block.
 */
package com.galrotro.eventtickets.view

import android.content.UriMatcher
import android.net.Uri
import com.galrotro.android.constants.Constants

internal sealed class EventTicketsUriMatcher : UriMatcher(UriMatcher.NO_MATCH) {
    internal fun matchesUri(uri: Uri): Boolean = match(uri) == EventTickets.VALID_DETAILS_URI_MATCH

    internal data class MatchContext<Matcher : EventTicketsUriMatcher>(
        val matcher: Matcher,
        val uri: Uri
    )

    object EventTickets : EventTicketsUriMatcher() {
        const val VALID_DETAILS_URI_MATCH = 0

        init {
            // The # wildcard accepts a single all-digit path segment, so a path of 42 matches
            // while abc or 42/x gives NO_MATCH.
            addURI(Constants.GalroTroUris.EVENT_TICKETS.authority, "#", VALID_DETAILS_URI_MATCH)
        }

        inline fun <T> Uri.extractOnMatch(
            onMatch: MatchContext<EventTickets>.() -> T?
        ): T? = if (matchesUri(this)) {
            // A non-match returns null, which callers cannot tell apart from a block that itself
            // returned null.
            MatchContext(this@EventTickets, this).onMatch()
        } else {
            null
        }

        /**
         * Event id parsed from the last path segment of the matched URI.
         */
        val MatchContext<EventTickets>.eventId: Long?
            get() = uri.pathSegments?.lastOrNull()?.toLongOrNull()
    }
}
