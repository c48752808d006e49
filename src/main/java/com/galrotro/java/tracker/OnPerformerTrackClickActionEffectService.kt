/*
 * Defers a performer track-CTA click report into an oolong effect that forwards to the injected
 * OnPerformerTrackClickAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/** Track performer click */
class OnPerformerTrackClickActionEffectService @Inject constructor(
    private val actionCallback: OnPerformerTrackClickAction,
) {
    /**
     * pageViewId defaults to null; the effect dispatches no message back.
     */
    fun <T> performerTrackClickEffect(
        performerId: Long,
        pageViewId: String? = null
    ) = effect<T> { _ ->
        actionCallback.onPerformerTrackClickAction(
                performerId,
                pageViewId
            )
    }
}
