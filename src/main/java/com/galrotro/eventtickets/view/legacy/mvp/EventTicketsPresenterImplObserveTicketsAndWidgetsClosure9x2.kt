/*
 * Reducer applied when ticket data arrives: a single copy sets the header, the ticket data, the
 * parties status and the tooltip flag together, so they always change as a unit. A null header
 * replaces any earlier header instead of keeping it, and areTooltipsEnabled takes partiesEnabled
 * unchanged.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

/**
 * Stores the ticket data with its header and parties state; tooltips follow whether parties are enabled.
 */
internal class EventTicketsPresenterImplObserveTicketsAndWidgetsClosure9x2(
    private val header: EventTicketsHeaderViewModel?,
    private val eventTicketsData: DayOfEventData<EventTicketsResponse>,
    private val partiesStatus: PartiesStatus,
    private val partiesEnabled: Boolean,
) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(
        header = header,
        eventTicketsData = eventTicketsData,
        partiesStatus = partiesStatus,
        areTooltipsEnabled = partiesEnabled,
    )
}
