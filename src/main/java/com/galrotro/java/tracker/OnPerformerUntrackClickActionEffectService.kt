/*
 * Defers a performer untrack-CTA click report into an oolong effect that forwards to the injected
 * OnPerformerUntrackClickAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/** Performer untrack click */
class OnPerformerUntrackClickActionEffectService @Inject constructor(
    private val actionCallback: OnPerformerUntrackClickAction,
) {
    /**
     * pageViewId defaults to null; the effect dispatches no message back.
     */
    fun <T> performerUntrackClickEffect(
        performerId: Long,
        pageViewId: String? = null
    ) = effect<T> { _ ->
        actionCallback.onPerformerUntrackClickAction(
                performerId,
                pageViewId
            )
    }
}
