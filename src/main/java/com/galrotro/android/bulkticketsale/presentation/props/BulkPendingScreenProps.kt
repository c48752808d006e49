/*
 * Decides what the pending screen shows while listings are being submitted or polled. The mapper
 * reads the model's listings status and the prelist events, and wraps the dispatch function into
 * callbacks. Refresh sends RefreshListingStatus, and retry after a failed submit resends the
 * summary's list-tickets tap.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel

sealed class BulkPendingScreenProps {

    internal object NotDisplayed : BulkPendingScreenProps()

    /**
     * @property onRefreshListingStatus appears on both Polling and Submitting
     */
    data class Displayed(
        val totalListings: Int,
        val completedListings: Int,
        val onRefreshListingStatus: () -> Unit
    ) : BulkPendingScreenProps()

    /**
     * Carries the error props so the screen can show the failure and, when retriable, a retry that
     * restarts submission.
     */
    internal data class FailedToSubmit(val errorProps: BulkErrorProps) : BulkPendingScreenProps()

    companion object {
        /**
         * Any status not matched below, including non-pending ones, yields NotDisplayed.
         */
        fun mapToProps(
            listingsStatus: BulkTicketSaleModel.Loaded.ListingsStatus,
            prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
            dispatch: (BulkTicketSaleMessage) -> Unit
        ): BulkPendingScreenProps = when (listingsStatus) {
            is BulkTicketSaleModel.Loaded.ListingsStatus.Pending.PollingForUpdates ->
                Displayed(
                    totalListings = listingsStatus.totalListings,
                    completedListings = listingsStatus.completedListings,
                    onRefreshListingStatus = { dispatch(BulkTicketSaleMessage.Pending.RefreshListingStatus) }
                )
            // Before polling reports progress, the total is the number of prelist events and none
            // are complete, so 5 events show 0 of 5.
            BulkTicketSaleModel.Loaded.ListingsStatus.Pending.SubmittingListings ->
                Displayed(
                    totalListings = prelistEvents.size,
                    completedListings = 0,
                    onRefreshListingStatus = { dispatch(BulkTicketSaleMessage.Pending.RefreshListingStatus) }
                )
            is BulkTicketSaleModel.Loaded.ListingsStatus.Pending.FailedToSubmitListings ->
                FailedToSubmit(BulkErrorProps.mapToProps(
                    failure = listingsStatus.failure,
                    onUserTappedRetry = { dispatch(BulkTicketSaleMessage.Summary.UserTappedListTickets) }
                ))

            else -> NotDisplayed
        }
    }
}
