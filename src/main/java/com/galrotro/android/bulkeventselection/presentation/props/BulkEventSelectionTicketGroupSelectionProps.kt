/*
 * Turns an initialized ticket-group selection model into view props. mapToProps finds the
 * performer-venue grouping by key, then the seat-set grouping by key inside it, and copies the
 * performer name, section, row and seat range into the header fields. The model's subtype picks
 * Loading, Loaded or Failure. Each of the three carries the same header and tracking callbacks;
 * Loaded adds the sell and toggle actions, and Failure adds error props. Every callback wraps its
 * arguments in a BulkEventSelectionMessage and sends it through the dispatch function passed in.
 */
package com.galrotro.android.bulkeventselection.presentation.props

import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel.TicketGroupSelectionModel
import com.galrotro.android.bulkticketsale.presentation.props.BulkErrorProps
import com.galrotro.domain.common.model.sales.BulkPerformerVenueGroupingAbbreviated

/**
 * The root is sealed, so a `when` over these props must handle Uninitialized plus each Initialized
 * subtype.
 */
public sealed interface BulkEventSelectionTicketGroupSelectionProps {
    /**
     * Has no header fields or callbacks. mapToProps never returns it, because it accepts only an
     * initialized model.
     */
    public data object Uninitialized: BulkEventSelectionTicketGroupSelectionProps

    /**
     * onShown dispatches the screen-shown message with the matched seat-set grouping's event
     * count, so invoking it again tracks the screen again.
     */
    public sealed interface Initialized: BulkEventSelectionTicketGroupSelectionProps {
        /**
         * Set from the primary performer's name on the matched performer-venue grouping, not from
         * the seat-set grouping.
         */
        public val performerDescription: String
        /**
         * Section is always present, but row and both seat bounds are nullable and copied as they
         * are, so the view must handle a grouping with no row or seat range.
         */
        public val section: String
        public val row: String?
        public val startSeat: String?
        public val endSeat: String?
        public val onShown: () -> Unit
        /**
         * Receives the total event count from the view and forwards it unchanged as
         * totalEventCount.
         */
        public val onSearchFieldFocused: (Int) -> Unit
        /**
         * Arguments arrive as (showing, total) and are sent under swapped names. For example,
         * showing 3 of 12 dispatches SearchResultsReturned with resultCount 3 and totalEventCount
         * 12.
         */
        public val onSearchResultsReturned: (showingResults: Int, totalResults: Int) -> Unit
    }

    /**
     * Holds only the shared header and tracking callbacks, so the view can name the ticket group
     * before its events arrive but has no sell or toggle actions yet.
     */
    public data class Loading(
        override val performerDescription: String,
        override val section: String,
        override val row: String?,
        override val startSeat: String?,
        override val endSeat: String?,
        override val onShown: () -> Unit,
        override val onSearchFieldFocused: (Int) -> Unit,
        override val onSearchResultsReturned: (showingResults: Int, totalResults: Int) -> Unit,
    ): Initialized

    /**
     * errorProps holds the retry action, which dispatches UserTappedRetryLoadingSeatSets;
     * the header fields are kept so the failure view still names the ticket group.
     */
    public data class Failure(
        public val errorProps: BulkErrorProps,
        override val performerDescription: String,
        override val section: String,
        override val row: String?,
        override val startSeat: String?,
        override val endSeat: String?,
        override val onShown: () -> Unit,
        override val onSearchFieldFocused: (Int) -> Unit,
        override val onSearchResultsReturned: (showingResults: Int, totalResults: Int) -> Unit,
    ): Initialized

    /**
     * Selected ids for selling are Strings, while a toggled event id is a Long. Toggling event 42
     * on with quantity 5 dispatches UserToggledEvent(eventId = 42, checked = true, totalEventCount
     * = 5), so the quantity reaches the message as totalEventCount.
     */
    public data class Loaded(
        public val performerVenueGroupingProps: BulkEventSelectionPerformerVenueGroupingProps,
        override val performerDescription: String,
        override val section: String,
        override val row: String?,
        override val startSeat: String?,
        override val endSeat: String?,
        override val onShown: () -> Unit,
        override val onSearchFieldFocused: (Int) -> Unit,
        override val onSearchResultsReturned: (showingResults: Int, totalResults: Int) -> Unit,
        public val onUserTappedSellButton: (selectedEventIds: List<String>) -> Unit,
        public val onUserToggledEvent: (eventId: Long, isChecked: Boolean, quantity: Int) -> Unit,
    ): Initialized

    /**
     * Holding the mapper in the companion lets callers write
     * BulkEventSelectionTicketGroupSelectionProps.mapToProps without an instance.
     */
    public companion object {
        /**
         * Mapping itself sends no messages. dispatch runs only when the view later invokes a
         * callback. The two keys on the model must match entries in the given list, or the call
         * throws instead of returning props.
         */
        public fun mapToProps(
            dispatch: (BulkEventSelectionMessage) -> Unit,
            performerVenueGroupings: List<BulkPerformerVenueGroupingAbbreviated>,
            ticketGroupSelectionModel: TicketGroupSelectionModel.Initialized,
        ): BulkEventSelectionTicketGroupSelectionProps {
            // find returns the first grouping with a matching key, so a duplicate key is settled
            // by list order. An empty list or a missing key ends in error(), which throws
            // IllegalStateException with the key in its message.
            val performerVenueGrouping = performerVenueGroupings.find {
                it.performerVenueGroupingKey == ticketGroupSelectionModel.performerVenueGroupingKey
            } ?: error("PerformerVenueGrouping not found for PerformerVenueGroupingKey ${ticketGroupSelectionModel.performerVenueGroupingKey}")

            // The search covers only the seat-set groupings of the performer-venue grouping just
            // found, so a seat-set key that belongs to a different grouping also throws.
            val seatSetGrouping = performerVenueGrouping.seatSetGroupings.find {
                it.seatSetGroupingKey == ticketGroupSelectionModel.seatSetGroupingKey
            } ?: error("SeatSetGrouping not found for key ${ticketGroupSelectionModel.seatSetGroupingKey}")

            // Each branch creates new capturing lambdas, so two mappings of the same model give
            // props that are not equal under data-class equality, because lambdas compare by
            // identity. The eventCount sent by onShown is the seat-set grouping's numberOfEvents
            // captured here, not the size of any loaded list.
            return when (ticketGroupSelectionModel) {
                is TicketGroupSelectionModel.Loading -> Loading(
                    performerDescription = performerVenueGrouping.primaryPerformer.name,
                    section = seatSetGrouping.section,
                    row = seatSetGrouping.row,
                    startSeat = seatSetGrouping.startingSeat,
                    endSeat = seatSetGrouping.endingSeat,
                    onShown = {
                        dispatch(
                            BulkEventSelectionMessage.TicketGroupSelectionScreenShown(
                                eventCount = seatSetGrouping.numberOfEvents,
                            )
                        )
                    },
                    onSearchFieldFocused = { userFocusCount ->
                        dispatch(
                            BulkEventSelectionMessage.SearchFieldFocused(
                                totalEventCount = userFocusCount
                            )
                        )
                    },
                    onSearchResultsReturned = { showingResults, totalResults ->
                        dispatch(
                            BulkEventSelectionMessage.SearchResultsReturned(
                                totalEventCount = totalResults,
                                resultCount = showingResults,
                            )
                        )
                    },
                )

                is TicketGroupSelectionModel.Loaded -> Loaded(
                    performerDescription = performerVenueGrouping.primaryPerformer.name,
                    section = seatSetGrouping.section,
                    row = seatSetGrouping.row,
                    startSeat = seatSetGrouping.startingSeat,
                    endSeat = seatSetGrouping.endingSeat,
                    performerVenueGroupingProps = BulkEventSelectionPerformerVenueGroupingProps.mapToProps(
                        venueGrouping = ticketGroupSelectionModel.performerVenueGroupings
                    ),
                    onShown = {
                        dispatch(
                            BulkEventSelectionMessage.TicketGroupSelectionScreenShown(
                                eventCount = seatSetGrouping.numberOfEvents,
                            )
                        )
                    },
                    onSearchFieldFocused = { userFocusCount ->
                        dispatch(
                            BulkEventSelectionMessage.SearchFieldFocused(
                                totalEventCount = userFocusCount
                            )
                        )
                    },
                    onSearchResultsReturned = { showingResults, totalResults ->
                        dispatch(
                            BulkEventSelectionMessage.SearchResultsReturned(
                                totalEventCount = totalResults,
                                resultCount = showingResults,
                            )
                        )
                    },
                    onUserTappedSellButton = { eventIds ->
                        dispatch(
                            BulkEventSelectionMessage.UserTappedSellButton(
                                ticketGroupIds = eventIds,
                            )
                        )
                    },
                    onUserToggledEvent = { ticketGroupId, isInSet, quantity ->
                        dispatch(
                            BulkEventSelectionMessage.UserToggledEvent(
                                eventId = ticketGroupId,
                                checked = isInSet,
                                totalEventCount = quantity,
                            )
                        )
                    },
                )

                is TicketGroupSelectionModel.Failure -> Failure(
                    errorProps = BulkErrorProps.mapToProps(
                        failure = ticketGroupSelectionModel.failure,
                        onUserTappedRetry = {
                            dispatch(BulkEventSelectionMessage.UserTappedRetryLoadingSeatSets)
                        }
                    ),
                    performerDescription = performerVenueGrouping.primaryPerformer.name,
                    section = seatSetGrouping.section,
                    row = seatSetGrouping.row,
                    startSeat = seatSetGrouping.startingSeat,
                    endSeat = seatSetGrouping.endingSeat,
                    onShown = {
                        dispatch(
                            BulkEventSelectionMessage.TicketGroupSelectionScreenShown(
                                eventCount = seatSetGrouping.numberOfEvents,
                            )
                        )
                    },
                    onSearchFieldFocused = { userFocusCount ->
                        dispatch(
                            BulkEventSelectionMessage.SearchFieldFocused(
                                totalEventCount = userFocusCount
                            )
                        )
                    },
                    onSearchResultsReturned = { showingResults, totalResults ->
                        dispatch(
                            BulkEventSelectionMessage.SearchResultsReturned(
                                totalEventCount = totalResults,
                                resultCount = showingResults,
                            )
                        )
                    },
                )
            }
        }
    }
}
