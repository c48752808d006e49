/*
 * Adapts the injected first-zoom callback into an oolong effect that passes its five captured
 * arguments on unchanged when run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

internal class OnEventMapZoomFirstActionEffectService @Inject constructor(private
    val actionCallback: OnEventMapZoomFirstAction) {
    /**
     * Omitted page and pageViewId become null here and are always passed explicitly, so the
     * interface's own defaults never apply.
     */
    fun <T> eventMapZoomFirstEffect(
        eventId: Long,
        mapConfigId: Long,
        trigger: String,
        page: String? = null,
        pageViewId: String? = null
    ): suspend CoroutineScope.(dispatch: (T) -> Unit) -> Any? {
        return effect {
                actionCallback.onEventMapZoomFirstAction(
                    eventId = eventId,
                    mapConfigId = mapConfigId,
                    trigger = trigger,
                    page = page,
                    pageViewId = pageViewId
                )
            }
    }
}
