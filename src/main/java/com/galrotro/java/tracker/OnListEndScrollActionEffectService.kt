package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

/**A service layer for dispatching `listEndScrollAction` in the form a `Effect`.
 * To implement this, you will need to write an interface implementation
 * `OnListEndScrollAction` and pass it to the constructor.
 */
class OnListEndScrollActionEffectService @Inject constructor(
    private val actionCallback: OnListEndScrollAction,
) {
    /** Dispatches an `OnListEndScrollAction` action for use in Oolong.
     * @param listId The unique identifier of the list UI element
     * @param endRank Rank of the last content card that was seen during the scroll action
     * @param isEnd Whether this scroll action has ended
     * @param uiOrigin List end scroll action ui origin
     */
    fun <T> listEndScrollEffect(
        listId: String,
        endRank: Long,
        isEnd: Boolean,
        uiOrigin: TsmEnumListUiOrigin? = null,
    ) = effect<T> {
        // listId, endRank and isEnd are required, so every dispatched scroll event carries them,
        // while uiOrigin may still be null. The callback fires when Oolong runs the effect, and it
        // dispatches no message, so T is unconstrained.
        actionCallback.onListEndScrollAction(
            listId = listId,
            endRank = endRank,
            isEnd = isEnd,
            uiOrigin = uiOrigin,
        )
    }
}
