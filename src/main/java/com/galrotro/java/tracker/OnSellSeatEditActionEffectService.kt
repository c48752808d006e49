/*
 * Turns a seat-edit tracking call into an Oolong effect; the injected callback receives these
 * arguments, in the same order, only when the runtime executes the returned effect, not when this
 * method is called.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnSellSeatEditActionEffectService @Inject constructor(
    private val actionCallback: OnSellSeatEditAction
) {
    fun <T> sellSeatEditEffect(
        eventId: Long,
        selectedTicketIds: String,
        ticketGroupId: String,
        domainSlug: String? = null,
        previousSelectedTicketsIds: String? = null,
        quantity: Long? = null,
        viewMode: TsmEnumSellSeatViewMode? = null
    ) = effect<T>() {
        // The effect dispatches no message, so T only fits the effect to the caller's message
        // type.
        actionCallback.onSellSeatEditAction(
            eventId,
            selectedTicketIds,
            ticketGroupId,
            domainSlug,
            previousSelectedTicketsIds,
            quantity,
            viewMode
        )
    }
}
