/*
 * Builds an oolong effect that reports a street-view click for one venue id to
 * OnVenueStreetViewClickAction only when run, and never dispatches a message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

class OnVenueStreetViewClickActionEffectService @Inject constructor(
    private val actionCallback: OnVenueStreetViewClickAction
) {

    fun <T> venueStreetViewClickEffect(
        venueId: Long
    ): suspend CoroutineScope.(dispatch: (T) -> Unit) -> Any? = effect<T> {
        actionCallback.onVenueStreetViewClickAction(venueId)
    }
}
