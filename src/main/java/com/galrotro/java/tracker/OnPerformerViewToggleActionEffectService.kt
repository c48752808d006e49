/*
 * Defers a performer-view toggle report into an oolong Effect that calls the injected
 * OnPerformerViewToggleAction only when the runtime runs it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPerformerViewToggleActionEffectService @Inject constructor(
    private val actionCallback: OnPerformerViewToggleAction
) {
    public fun <T> performerViewToggleEffect(
        itemType: TsmEnumPerformerViewItemType,
        itemName: TsmEnumPerformerViewItemName,
        performerId: Long,
        pageViewId: String
    ): Effect<T> = effect {
        // The block never uses dispatch, so no message is emitted and T can fit any update loop.
        actionCallback.onPerformerViewToggleAction(itemType, itemName, performerId, pageViewId)
    }
}
