package com.galrotro.android.bulkeventselection.presentation

/**
 * Called when the seat set selection screen is shown: each call dispatches one
 * SeatSetSelectionScreenShown message.
 */
internal class BulkEventSelectionPresentationViewClosure1x2(
    private val dispatch: (BulkEventSelectionMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(BulkEventSelectionMessage.SeatSetSelectionScreenShown)
    }
}
