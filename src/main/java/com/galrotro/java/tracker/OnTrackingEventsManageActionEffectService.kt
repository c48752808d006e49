package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * This event is triggered by buyers on clicking either add events button, or one of the tracking
 * event cards and editing the tracked event.
 */
public class OnTrackingEventsManageActionEffectService @Inject constructor(
    private val actionCallback: OnTrackingEventsManageAction,
) {
    /**
     * Nothing is reported until the effect runs. The same call covers both adding events and
     * editing a tracked event.
     */
    public fun <T> trackingEventsManageEffect() = effect<T> {
        actionCallback.onTrackingEventsManageAction()
    }
}
