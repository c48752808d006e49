package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * This event is triggered by buyers on clicking either add performers button, edit tracked
 * performer button in tracking performer card or on performer cards.
 */
public class OnTrackingPerformersManageActionEffectService @Inject constructor(
    private val actionCallback: OnTrackingPerformersManageAction,
) {
    /**
     * Nothing is reported until the effect runs. The same callback covers the add button, the edit
     * button and card taps.
     */
    public fun <T> trackingPerformersManageEffect() = effect<T> {
        actionCallback.onTrackingPerformersManageAction()
    }
}
