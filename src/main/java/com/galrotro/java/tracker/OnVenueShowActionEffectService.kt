/*
 * Wraps a venue-show tracking call in an oolong effect. Building the effect only captures the
 * arguments. Running it passes them to OnVenueShowAction, with any omitted optional ones as null.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnVenueShowActionEffectService @Inject constructor(
    private val actionCallback: OnVenueShowAction
) {

    fun <T> venueShowEffect(
        venueId: Long,
        totalEvents: Long,
        venueName: String? = null,
        venueCity: String? = null,
        venueState: String? = null,
        pageType: String? = null,
        page: String? = null,
        pageViewId: String? = null
    ): suspend CoroutineScope.(dispatch: (T) -> Unit) -> Any? = effect<T> {
        // The dispatch function is never called here, so running this effect sends no message back
        // to the update loop.
        actionCallback.onVenueShowAction(
            venueId = venueId,
            totalEvents = totalEvents,
            venueName = venueName,
            venueCity = venueCity,
            venueState = venueState,
            pageType = pageType,
            page = page,
            pageViewId = pageViewId
        )
    }
}
