package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

internal class OnEventPackageToggleActionEffectService @Inject constructor(private
    val actionCallback: OnEventPackageToggleAction) {
    /**
     * The effect only forwards its arguments to the callback and never invokes dispatch, so
     * the type T is unconstrained by this service.
     */
    fun <T> eventPackageToggleEffect(
        eventId: Long,
        itemType: String,
        activityType: String,
        displayValue: String,
        page: String? = null,
        pageViewId: String? = null
    ): suspend CoroutineScope.(dispatch: (T) -> Unit) -> Any? {
        return effect {
                actionCallback.onEventPackageToggleAction(
                    eventId = eventId,
                    itemType = itemType,
                    activityType = activityType,
                    displayValue = displayValue,
                    page = page,
                    pageViewId = pageViewId
                )
            }
    }
}
