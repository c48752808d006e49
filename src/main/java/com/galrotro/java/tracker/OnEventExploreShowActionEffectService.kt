/*
 * Wraps the explore-show callback in an oolong effect, passing the event id and total count
 * through unchanged.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEventExploreShowActionEffectService @Inject constructor(
    private val actionCallback: OnEventExploreShowAction
) {
    fun <T> eventExploreShowEffect(eventId: Long, totalEvents: Long) = effect<T> {
        actionCallback.onEventExploreShowAction(eventId, totalEvents)
    }
}
