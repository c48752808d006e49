/*
 * Prepares a loaded model whose listing creation did not fully succeed for another attempt. It
 * ignores the commit argument and works from the captured model. It sets the retrying flag on the
 * listings status and rewrites each prelist event as a Retry event whose retryStatus is
 * PENDING_CREATION. It throws when the model is not Loaded, when the status is not
 * NotAllSuccessful, or when any event is neither Initial nor Retry.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful.AllFailed
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful.AllFailedOrPending
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful.AllPending
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful.AllSuccessOrPending
import com.galrotro.domain.common.model.sales.BulkUserListingStatus

/**
 * Mark the listings status as a retry and turn every prelist event into a Retry pending creation
 *
 * The model here must be a loaded model whose listings status is not all successful
 *
 * private val model: [BulkTicketSaleModel] - current model
 */
internal class BulkTicketSalePresentationUpdateClosure1x16(
    private val model: BulkTicketSaleModel
) : (BulkTicketSaleModel) -> BulkTicketSaleModel {
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel {
        // This bare cast smart-casts model to Loaded for the rest of the method, and any other
        // model throws ClassCastException here.
        model as BulkTicketSaleModel.Loaded
        val listingsStatus = model.listingsStatus

        // This guard also narrows listingsStatus, so the when below can cover the four
        // NotAllSuccessful subtypes without an else branch.
        if (listingsStatus !is BulkTicketSaleModel.Loaded.ListingsStatus.Results.NotAllSuccessful) {
            throw IllegalStateException("Attempted to retry listing creation in a non-retriable state")
        }

        // Each subtype is copied in its own branch because each has its own copy; only retrying
        // changes.
        val updatedStatus = when (listingsStatus) {
            is AllFailed -> listingsStatus.copy(retrying = true)
            is AllFailedOrPending -> listingsStatus.copy(retrying = true)
            is AllPending -> listingsStatus.copy(retrying = true)
            is AllSuccessOrPending -> listingsStatus.copy(retrying = true)
        }

        // The mapped list keeps the original order and length, one Retry per incoming event.
        val updatedPrelistEvents = model.prelistEvents.map {
            // Initial and Retry are mapped the same way, so repeated retries keep chaining each
            // event's last status into status.
            when (it) {
                is BulkTicketSaleModel.PrelistEvent.ForListing.Initial -> BulkTicketSaleModel.PrelistEvent.ForListing.Retry(
                    event = it.event,
                    ticketGroupId = it.ticketGroupId,
                    ticketIds = it.ticketIds,
                    pricing = it.pricing,
                    status = it.status,
                    listingId = if (it.status.isFailure) {
                        // If an Initial event's status reports isFailure, its listing id is
                        // dropped, so the retry starts with null; otherwise the existing id is
                        // kept.
                        null
                    } else {
                        it.listingId
                    },
                    retryStatus = BulkUserListingStatus.PENDING_CREATION,
                    partyDetails = it.partyDetails
                )
                is BulkTicketSaleModel.PrelistEvent.ForListing.Retry -> BulkTicketSaleModel.PrelistEvent.ForListing.Retry(
                    event = it.event,
                    ticketGroupId = it.ticketGroupId,
                    ticketIds = it.ticketIds,
                    pricing = it.pricing,
                    status = it.retryStatus,
                    listingId = if (it.retryStatus.isFailure) {
                        // For a Retry, the previous attempt's retryStatus decides this, so a
                        // failed second attempt clears an id even if the first one succeeded.
                        null
                    } else {
                        it.listingId
                    },
                    retryStatus = BulkUserListingStatus.PENDING_CREATION,
                    partyDetails = it.partyDetails
                )
                else -> throw IllegalStateException("Attempted to retry listing creation on an event that's not in a listable state")
            }
        }

        // Only prelistEvents and listingsStatus change; every other field of the loaded model
        // carries over.
        return model.copy(
            prelistEvents = updatedPrelistEvents,
            listingsStatus = updatedStatus,
        )
    }
}
