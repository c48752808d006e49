package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.domain.common.model.LatLonLocation

/**
 * Stores the current user location; null when it is not known.
 */
internal class EventTicketsPresenterImplFetchCurrentUserLocationClosure2x1(private val location: LatLonLocation?) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(location = location)
}
