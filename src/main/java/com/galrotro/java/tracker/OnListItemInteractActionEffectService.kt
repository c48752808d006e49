/*
 * Turns a list-item interaction into an oolong effect that, when run, forwards every argument in
 * order to the injected OnListItemInteractAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnListItemInteractActionEffectService
@Inject
constructor(private val actionCallback: OnListItemInteractAction) {
    // T is only the effect's message type. The dispatch parameter is ignored, so no message is
    // ever sent back.
    fun <T> listItemInteractEffect(
        listId: String,
        itemType: String,
        itemDataType: String,
        itemStyleType: String,
        rank: Long,
        interactionMethod: TsmEnumListItemInteractionMethod,
        itemId: String? = null,
        uiOrigin: TsmEnumListItemUiOrigin? = null,
    ) = effect<T> { _ ->
        actionCallback.onListItemInteractAction(
            listId,
            itemType,
            itemDataType,
            itemStyleType,
            rank,
            interactionMethod,
            itemId,
            uiOrigin,
        )
    }
}
