package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData

/**
 * A failed estimate request shows as an estimate error with the failure message.
 */
internal class EventTicketsPresenterImplFetchVenueLocationLyftEstimateClosure1x1x1(private val error: Throwable) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(lyftEstimateData = LyftEstimateData.Error(error.message))
}
