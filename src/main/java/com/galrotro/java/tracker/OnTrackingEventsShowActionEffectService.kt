package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * This event is triggered by buyers on viewing tracked events as a list or with card carousel.
 */
public class OnTrackingEventsShowActionEffectService @Inject constructor(
    private val actionCallback: OnTrackingEventsShowAction,
) {
    /**
     * A null totalResults is passed on as null. It is not replaced with zero, so the callback can
     * tell an unknown count from an empty list.
     */
    public fun <T> trackingEventsShowEffect(totalResults: Long? = null) = effect<T> {
        actionCallback.onTrackingEventsShowAction(totalResults)
    }
}
