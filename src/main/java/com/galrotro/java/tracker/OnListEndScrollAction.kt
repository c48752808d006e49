package com.galrotro.java.tracker

/**
 * Tracks a list's scroll interactions
 */
interface OnListEndScrollAction {
    /**
     * Tracks a list's scroll interactions
     *
     * @param listId The unique identifier of the list UI element
     * @param endRank Rank of the last content card that was seen during the scroll action
     * @param isEnd Whether this scroll action has ended
     * @param uiOrigin List end scroll action ui origin
     */
    public fun onListEndScrollAction(
        listId: String,
        endRank: Long,
        isEnd: Boolean,
        uiOrigin: TsmEnumListUiOrigin? = null
    )
}
