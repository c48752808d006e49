package com.galrotro.eventtickets.view.legacy.mvp

import arrow.core.Option
import com.galrotro.domain.common.model.LatLonLocation

/**
 * Stores the user location; an empty option clears it.
 */
internal class EventTicketsPresenterImplStartClosure5x1(private val userLocation: Option<LatLonLocation>) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(location = userLocation.orNull())
}
