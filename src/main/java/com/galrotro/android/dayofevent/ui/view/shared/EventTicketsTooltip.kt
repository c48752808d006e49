/*
 * Sealed tooltip states for event tickets; each party variant holds a show flag, an event id and a
 * suspend dismissal callback that defaults to doing nothing.
 */
package com.galrotro.android.dayofevent.ui.view.shared

sealed class EventTicketsTooltip {
    abstract val showToolTip: Boolean

    sealed class Parties {
        data class PartiesCreateTooltip(
            override val showToolTip: Boolean,
            val eventId: Long,
            val onTooltipDismissed: suspend () -> Unit = {}
        ) : EventTicketsTooltip()

        data class PartiesInviteTooltip(
            override val showToolTip: Boolean,
            val eventId: Long,
            val onTooltipDismissed: suspend () -> Unit = {}
        ) : EventTicketsTooltip()
    }
}
