/*
 * Wraps a performer-item impression tracking call in an oolong effect; the injected
 * OnPerformerItemShowAction receives the arguments unchanged once the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/** Tracks when performer page items show to the user */
class OnPerformerItemShowActionEffectService @Inject constructor(
    private val actionCallback: OnPerformerItemShowAction,
) {
    /**
     * Nothing is tracked until the returned effect runs; omitted optionals reach the callback as
     * null, and no message is dispatched.
     */
    fun <T> performerItemShowEffect(
        itemType: TsmEnumPerformerItemItemType,
        performerId: Long,
        page: String? = null,
        pageViewId: String? = null,
        subtab: TsmEnumPerformerItemSubtab? = null
    ) = effect<T> { _ ->
        actionCallback.onPerformerItemShowAction(
                itemType,
                performerId,
                page,
                pageViewId,
                subtab
            )
    }
}
