package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * This event is triggered by buyers on clicking either add venues button, edit tracked venue
 * button in tracking venue card or on venue cards.
 */
public class OnTrackingVenuesManageActionEffectService @Inject constructor(
    private val actionCallback: OnTrackingVenuesManageAction,
) {
    /**
     * Nothing is reported until the effect runs. The same callback covers the add button, the edit
     * button and card taps.
     */
    public fun <T> trackingVenuesManageEffect() = effect<T> {
        actionCallback.onTrackingVenuesManageAction()
    }
}
