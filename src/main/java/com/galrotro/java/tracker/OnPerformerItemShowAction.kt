package com.galrotro.java.tracker

/**
 * The side effect interface for: Tracks when performer page items show to the user
 */
interface OnPerformerItemShowAction {
    
    /**
     * When performer page items show to the user
     *
     * @param itemType The kind of item impressed on the performer page
 *
     * @param performerId The identifier for the performer page
 *
     * @param page The way schema specific page name if applicable
 *
     * @param pageViewId UUIDv4 to identify the page view
 *
     * @param subtab The way schema specific page subtab name if applicable
 */
    fun onPerformerItemShowAction(
        itemType: TsmEnumPerformerItemItemType,
        performerId: Long,
        page: String? = null,
        pageViewId: String? = null,
        subtab: TsmEnumPerformerItemSubtab? = null
    ): Unit
}
