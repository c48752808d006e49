/*
 * Reads the current combined props and calls their legacy view model's eventTicketsData function,
 * giving null when the view model or that function is null.
 */
package com.galrotro.eventtickets.view

import androidx.compose.runtime.MutableState
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.view.compose.EventTicketsScreenComposables

internal class EventTicketsFragmentOnCreateCustomViewEventTicketsResponseClosure2x2x1(
    private val combinedProps: MutableState<EventTicketsScreenComposables.CombinedProps>,
) : () -> EventTicketsResponse? {
    override fun invoke(): EventTicketsResponse? = combinedProps.value.legacyViewModel?.eventTicketsData?.invoke()
}
