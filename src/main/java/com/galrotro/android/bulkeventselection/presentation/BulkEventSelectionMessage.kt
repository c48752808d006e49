/*
 * Defines the closed set of messages for bulk event selection: screens being shown, retry taps,
 * user actions, search outcomes, and the results of loading seat set and performer venue
 * groupings. Each kind of load has two messages: one carries the response, the other carries the
 * restricted API failure.
 */
package com.galrotro.android.bulkeventselection.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.BulkPerformerVenueGroupingAbbreviated
import com.galrotro.domain.common.model.sales.BulkPerformerVenueGroupingResponse
import com.galrotro.domain.common.model.sales.BulkSeatSetGroupingResponse

/**
 * The interface is sealed, so a when over these messages can be exhaustive, and adding a subtype
 * makes every such when handle it.
 */
sealed interface BulkEventSelectionMessage {

    // UI lifecycle messages

    data class TicketGroupSelectionScreenShown(
        val eventCount: Int
    ) : BulkEventSelectionMessage

    /**
     * Carries no data, unlike the ticket group screen message, which carries the event count.
     */
    data object SeatSetSelectionScreenShown : BulkEventSelectionMessage

    // Retry messages

    data object UserTappedRetryLoadingPerformerVenueGroupings : BulkEventSelectionMessage
    data object UserTappedRetryLoadingSeatSets : BulkEventSelectionMessage

    // User interaction messages

    data class UserToggledEvent(
        val eventId: Long,
        val checked: Boolean,
        val totalEventCount: Int
    ) : BulkEventSelectionMessage

    /**
     * Identifies ticket groups by String IDs, while event toggles use Long event IDs.
     */
    data class UserTappedSellButton(
        val ticketGroupIds: List<String>
    ) : BulkEventSelectionMessage

    data object GoBack : BulkEventSelectionMessage

    // Seat set messages

    data class UserTappedSeatSetGrouping(
        val args: BulkEventSelectionProps.SeatSetGroupingArgs
    ) : BulkEventSelectionMessage

    data class SeatSetGroupingLoaded(
        val response: BulkSeatSetGroupingResponse
    ) : BulkEventSelectionMessage

    data class SeatSetGroupingFailedToLoad(
        val failure: GalroTroRestrictedApiFailureDomain.Failure
    ) : BulkEventSelectionMessage

    // Search messages

    data class SearchFieldFocused(val totalEventCount: Int) : BulkEventSelectionMessage
    /**
     * Carries both the total and the matching count, for example 3 results out of 40 events.
     */
    data class SearchResultsReturned(
        val totalEventCount: Int,
        val resultCount: Int
    ) : BulkEventSelectionMessage

    // Performer venue grouping messages

    data class PerformerVenueGroupingsShown(
        val performerVenueGroupings: List<BulkPerformerVenueGroupingAbbreviated>
    ) : BulkEventSelectionMessage

    data class PerformerVenueGroupingLoaded(
        val response: BulkPerformerVenueGroupingResponse
    ) : BulkEventSelectionMessage

    /**
     * Counterpart of PerformerVenueGroupingLoaded, carrying the same failure type as
     * SeatSetGroupingFailedToLoad.
     */
    data class PerformerVenueGroupingFailedToLoad(
        val failure: GalroTroRestrictedApiFailureDomain.Failure
    ) : BulkEventSelectionMessage
}
