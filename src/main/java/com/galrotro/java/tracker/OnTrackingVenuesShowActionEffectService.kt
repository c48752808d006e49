package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * This event is triggered by buyers on viewing tracked venues as a list or with card carousel.
 */
public class OnTrackingVenuesShowActionEffectService @Inject constructor(
    private val actionCallback: OnTrackingVenuesShowAction,
) {
    /**
     * A null totalResults is forwarded as null and is never defaulted to zero.
     */
    public fun <T> trackingVenuesShowEffect(totalResults: Long? = null) = effect<T> {
        actionCallback.onTrackingVenuesShowAction(totalResults)
    }
}
