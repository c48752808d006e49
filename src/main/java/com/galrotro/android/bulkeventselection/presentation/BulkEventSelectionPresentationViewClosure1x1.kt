package com.galrotro.android.bulkeventselection.presentation

/**
 * Navigation icon of the seat set selection screen: each tap dispatches one GoBack message.
 */
internal class BulkEventSelectionPresentationViewClosure1x1(
    private val dispatch: (BulkEventSelectionMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(BulkEventSelectionMessage.GoBack)
    }
}
