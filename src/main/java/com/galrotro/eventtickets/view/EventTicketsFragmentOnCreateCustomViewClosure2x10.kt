/*
 * Runs as a suspend function taking a CoroutineScope and, the first time it sees a non-null
 * tickets response while eventTicketsLoadedAtLeastOnce is false, records up to three analytics
 * events and may open the transfer-for-credit sheet. It reads the response, event id and loaded
 * flag through Compose state holders shared with the caller, and sets the flag so the work is not
 * repeated while it stays true. The events and the sheet go through the fragment's analytics,
 * arguments and child fragment manager.
 */
package com.galrotro.eventtickets.view

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.domain.common.model.PromptStyleType
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.view.legacy.EventTicketsTransferForCreditFragment
import com.galrotro.java.tracker.TsmEnumPartiesPartiesCreationEntrypointUiOrigin
import com.galrotro.java.tracker.TsmEnumUserPromptPromptType
import com.galrotro.java.tracker.TsmEnumUserPromptUiOrigin
import com.galrotro.java.tracker.TsmPartiesPartiesCreationEntrypointShow
import com.galrotro.java.tracker.TsmUserPromptShow
import com.galrotro.java.tracker.TsmUserTicketsTicketGroupShow
import com.galrotro.parties.presentation.EventTicketToTicketIds
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the state holders themselves rather than their values, so each invocation reads whatever
 * they hold at that moment.
 */
internal class EventTicketsFragmentOnCreateCustomViewClosure2x10(
    private val fragment: EventTicketsFragment,
    private val context: Context,
    private val eventTicketsResponse: State<EventTicketsResponse?>,
    private val eventTicketsLoadedAtLeastOnce: MutableState<Boolean>,
    private val eventId: MutableLongState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = eventTicketsResponse.value
        // The flag is set before any tracking, so the block does not run again while the flag
        // stays true, even if a later step throws; a null response leaves the flag false so a
        // later call can still fire.
        if (!eventTicketsLoadedAtLeastOnce.value && data != null) {
            eventTicketsLoadedAtLeastOnce.value = true

            // Track NFL-only user prompt shown
            val isNflOnly = data.listings?.data?.any { it.isOnlyNflListing } ?: false
            // Null listings fall back to false, and an empty listing list also gives false.
            if (isNflOnly) {
                fragment.analytics.track(
                    TsmUserPromptShow(TsmEnumUserPromptPromptType.NFL_LIST_ON_SG)
                        .withUiOrigin(TsmEnumUserPromptUiOrigin.EVENT_TICKETS)
                        .withPromptStyleType(PromptStyleType.MODAL.value)
                )
            }

            // Track party creation entry point shown
            val partiesStatus = data.partiesStatus
            // Only the Creation status is tracked; ticket ids are built from every ticket across
            // all groups, and an empty string is sent when the group list is null.
            if (partiesStatus is PartiesStatus.Creation) {
                fragment.analytics.track(
                    TsmPartiesPartiesCreationEntrypointShow(
                        eventId.longValue,
                        data.ticketGroups?.data?.let { ticketGroups ->
                            ticketGroups.flatMap { it.tickets }.EventTicketToTicketIds()
                        } ?: "",
                        context.getString(R.string.sg_parties_invite_guests),
                        TsmEnumPartiesPartiesCreationEntrypointUiOrigin.EVENT_TICKETS,
                    )
                )
            }

            // Track view single-ticket-group shown
            val ticketGroups = data.ticketGroups?.data
            // Fires only for exactly one group, so a null list, an empty list or two or more
            // groups all skip it; the event id as a string is passed as the fallback argument to
            // parentIdOrFallback.
            if (ticketGroups?.size == 1) {
                val ticketGroup = ticketGroups.first()
                fragment.analytics.track(
                    TsmUserTicketsTicketGroupShow(
                        ticketGroup.parentIdOrFallback(eventId.longValue.toString()),
                        ticketGroup.tickets.size.toLong(),
                        ticketGroup.id
                    ).withParentEventId(eventId.longValue)
                )
            }

            // Offer transfer for credit on the first sendable group holding more than one ticket
            fragment.arguments?.let { with(fragment) { it.getTransferForCreditData() } }?.also { bucket ->
                if (bucket != EventTicketsFragment.TransferForCreditBucket.INVALID) {
                    // Reached only when fragment arguments exist, getTransferForCreditData returns
                    // non-null and the bucket is not INVALID. Groups with null actions or no SEND
                    // action are dropped, and the sheet opens for the first remaining group with
                    // more than one ticket: with A (SEND, 1 ticket), B (no actions, 3) and C
                    // (SEND, 2), C is picked, and nothing opens if no group qualifies.
                    data.ticketGroups?.data?.filter { group ->
                        group.actions?.any { it.type == EventTicketGroup.Action.Type.SEND } ?: false
                    }?.also { eligibleTicketGroups ->
                        eligibleTicketGroups.firstOrNull { it.tickets.size > 1 }
                            ?.also { ticketGroup ->
                                EventTicketsTransferForCreditFragment.show(
                                    fragment.childFragmentManager,
                                    data.eventId,
                                    bucket.name,
                                    EventTicketsFragmentOnCreateCustomViewClosure2x10x4x1(fragment, ticketGroup),
                                )
                            }
                    }
                }
            }
        }
    }
}
