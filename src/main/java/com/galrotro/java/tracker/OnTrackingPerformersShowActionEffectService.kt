package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * This event is triggered by buyers on viewing tracked performers as a list or with card carousel.
 */
public class OnTrackingPerformersShowActionEffectService @Inject constructor(
    private val actionCallback: OnTrackingPerformersShowAction,
) {
    /**
     * A null totalResults reaches the callback unchanged, which keeps an unknown count distinct
     * from zero performers.
     */
    public fun <T> trackingPerformersShowEffect(totalResults: Long? = null) = effect<T> {
        actionCallback.onTrackingPerformersShowAction(totalResults)
    }
}
