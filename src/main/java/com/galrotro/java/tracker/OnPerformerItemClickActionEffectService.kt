/*
 * Wraps a performer-item click tracking call in an oolong effect; the injected
 * OnPerformerItemClickAction gets each argument unchanged when the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/** Tracks clicks on performer page item */
class OnPerformerItemClickActionEffectService @Inject constructor(
    private val actionCallback: OnPerformerItemClickAction,
) {
    /**
     * Building the effect calls nothing; the dispatch argument is ignored, so no T message is
     * sent.
     */
    fun <T> performerItemClickEffect(
        itemType: TsmEnumPerformerItemItemType,
        performerId: Long,
        targetUrl: String? = null,
        page: String? = null,
        pageViewId: String? = null,
        subtab: TsmEnumPerformerItemSubtab? = null
    ) = effect<T> { _ ->
        actionCallback.onPerformerItemClickAction(
                itemType,
                performerId,
                targetUrl,
                page,
                pageViewId,
                subtab
            )
    }
}
