package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData

/**
 * Stores the estimate received for the ride to the venue.
 */
internal class EventTicketsPresenterImplFetchVenueLocationLyftEstimateClosure1x2x1(private val lyftEstimateData: LyftEstimateData) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(lyftEstimateData = lyftEstimateData)
}
