/*
 * Handles a successful transfers-event response by passing a reducer to the view model's
 * updateState. The reducer yields Loaded only when header, event and ticketGroups are all
 * non-null, and otherwise yields a Failure carrying eventId.
 */
package com.galrotro.android.transfers.initiation

import com.galrotro.android.transfers.api.model.TransfersEventResponse

// Moves the state to Loaded, or to Failure when the response lacks a required field
internal class TransferInitiationViewModelFetchTransfersClosure1x2(
    private val viewModel: TransferInitiationViewModel
) : Function1<TransfersEventResponse, Unit> {

    override fun invoke(response: TransfersEventResponse) {
        viewModel.updateState {
            // Copying the fields into local vals lets the when branches smart-cast them to
            // non-null for Loaded.
            val header = response.header
            val event = response.event
            val ticketGroups = response.ticketGroups

            // Every missing-field branch gives the same MissingField error, so the failure does
            // not say which field was absent.
            when {
                header == null -> TransferInitiationViewModel.State.Failure(eventId, TransferInitiationViewModel.Error.MissingField)
                event == null -> TransferInitiationViewModel.State.Failure(eventId, TransferInitiationViewModel.Error.MissingField)
                ticketGroups == null -> TransferInitiationViewModel.State.Failure(eventId, TransferInitiationViewModel.Error.MissingField)
                else -> TransferInitiationViewModel.State.Loaded(header, event, ticketGroups)
            }
        }
    }
}
