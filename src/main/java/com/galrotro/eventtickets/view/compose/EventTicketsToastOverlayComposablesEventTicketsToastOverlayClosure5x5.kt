package com.galrotro.eventtickets.view.compose

// Close action of the MLB account linking toast; closing it tracks nothing.
internal object EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure5x5 : () -> Unit {
    /**
     * Does nothing: the toast state hides the toast itself.
     */
    override fun invoke() {
    }
}
