/*
 * Wraps a ticket-feed item so it can be prefetched, giving its id and whether to fetch it.
 * PrefetchId keeps a usable string apart from Unknown. Event-ticket pointers always give a Valid
 * event id and follow the pointer's own prefetch flag. Membership cards get an id only from a
 * route action and are prefetched exactly when one is found.
 */
package com.galrotro.android.dayofevent.repository.prefetch

import android.net.Uri
import com.galrotro.android.constants.Constants
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.mytickets.MyTicketsCard

sealed class Prefetchable {
    abstract fun prefetchId(): PrefetchId
    abstract fun shouldPrefetch(): Boolean

    sealed class PrefetchId {
        object Unknown : PrefetchId()
        data class Valid(val value: String) : PrefetchId()
    }

    class EventTicketsPrefetchable(val pointer: MyTicketsBuzzfeedContentEventTicketsPointer) : Prefetchable() {
        override fun prefetchId(): PrefetchId.Valid = PrefetchId.Valid(pointer.data.eventId)
        override fun shouldPrefetch(): Boolean = pointer.data.prefetch
    }

    class MembershipCardPrefetchable(val membershipCard: MyTicketsCard) : Prefetchable() {
        override fun prefetchId(): PrefetchId {
            membershipCard.data.action.let {
                when(it) {
                    // Only routes pointing at a membership card carry an id, taken from the last path segment
                    is GenericContent.Item.ItemAction.Action.Route -> {
                        // Example: a path with the membership-card authority and last segment 42
                        // gives Valid("42"); a null meta or path, another authority or no segment
                        // gives Unknown.
                        it.meta?.path?.let { path -> Uri.parse(path) }?.takeIf { uri ->
                            uri.authority == Constants.GalroTroUris.MEMBERSHIP_CARD.authority
                        }?.lastPathSegment?.let { PrefetchId.Valid(it) }
                    }
                    else -> null
                }
            }.run {
                return this ?: PrefetchId.Unknown
            }
        }

        override fun shouldPrefetch(): Boolean = when(prefetchId()) {
            is PrefetchId.Valid -> true
            is PrefetchId.Unknown -> false
        }
    }
}
