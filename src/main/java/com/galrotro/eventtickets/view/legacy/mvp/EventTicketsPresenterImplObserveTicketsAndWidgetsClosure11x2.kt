/*
 * Reducer that returns a copy of the view model with widgetData replaced and every other field
 * unchanged.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.widgets.WidgetsResponse

/**
 * Stores the widget data.
 */
internal class EventTicketsPresenterImplObserveTicketsAndWidgetsClosure11x2(private val widgetData: DayOfEventData<WidgetsResponse>) : (EventTicketsViewModel) -> EventTicketsViewModel {
    /**
     * The whole DayOfEventData is kept, whatever state it is in.
     */
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(widgetData = widgetData)
}
