/*
 * Wraps a list show report in an oolong effect. When the runtime executes it, its lambda forwards
 * all eleven arguments in declaration order to the injected OnListShowAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnListShowActionEffectService
@Inject
constructor(private val actionCallback: OnListShowAction) {
    // Dispatch is ignored, so no T message is sent. The values are fixed when the effect is built,
    // not when it runs.
    fun <T> listShowEffect(
        listId: String,
        totalResults: Long,
        listStyleType: String,
        absoluteRank: Long? = null,
        versionId: Long? = null,
        uiOrigin: TsmEnumListUiOrigin? = null,
        listKey: String? = null,
        listTitle: String? = null,
        performerId: Long? = null,
        pageViewId: String? = null,
        page: String? = null,
    ) = effect<T> { _ ->
        actionCallback.onListShowAction(
            listId,
            totalResults,
            listStyleType,
            absoluteRank,
            versionId,
            uiOrigin,
            listKey,
            listTitle,
            performerId,
            pageViewId,
            page,
        )
    }
}
