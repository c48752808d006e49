package com.galrotro.java.tracker

/**
 * The side effect interface for: Performer view toggle
 */
interface OnPerformerViewToggleAction {
    
    /**
     * [Call onPerformerViewToggleAction] User toggles between event view and artist view
     *
     * @param itemType Tells us if the item swams is event view or artist view
 *
     * @param itemName The name of the section that items are updated
 *
     * @param performerId The id of the performer being viewed
 *
     * @param pageViewId UUIDv4 to identify the page view
 */
    fun onPerformerViewToggleAction(
        itemType: TsmEnumPerformerViewItemType,
        itemName: TsmEnumPerformerViewItemName,
        performerId: Long,
        pageViewId: String?
    ): Unit
}
