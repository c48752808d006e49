package com.galrotro.android.transfers.initiation

// Moves the state to Failure with the network error
internal class TransferInitiationViewModelFetchTransfersClosure1x3(
    private val viewModel: TransferInitiationViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        // eventId comes from the previous state, so a retry can reuse it after the failure.
        viewModel.updateState {
            TransferInitiationViewModel.State.Failure(eventId, TransferInitiationViewModel.Error.Network(throwable))
        }
    }
}
