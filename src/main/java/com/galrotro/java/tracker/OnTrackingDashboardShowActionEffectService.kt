package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * This event is triggered by buyers/sellers on viewing the dashboard page.
 */
public class OnTrackingDashboardShowActionEffectService @Inject constructor(
    private val actionCallback: OnTrackingDashboardShowAction,
) {
    /**
     * Returns an effect and does not report the dashboard view directly. The callback fires each
     * time the runtime runs it.
     */
    public fun <T> trackingDashboardShowEffect() = effect<T> {
        actionCallback.onTrackingDashboardShowAction()
    }
}
