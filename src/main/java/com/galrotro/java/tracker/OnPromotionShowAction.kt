/*
 * Declares the promotion-show callback with the same eighteen parameters, in the same order, as
 * OnPromotionClickAction; promotionId is required and the rest default to null.
 */
package com.galrotro.java.tracker

public interface OnPromotionShowAction {
    /**
     * The rank fields and maxItemsInView are plain Long? values; nothing here checks their range
     * or how they relate.
     */
    public fun onPromotionShowAction(
        promotionId: Long,
        eventId: Long? = null,
        performerId: Long? = null,
        rank: Long? = null,
        linkUrl: String? = null,
        absoluteRank: Long? = null,
        relativeRank: Long? = null,
        parentRank: Long? = null,
        maxItemsInView: Long? = null,
        itemStyleType: String? = null,
        listStyleType: String? = null,
        listId: String? = null,
        listKey: String? = null,
        listTitle: String? = null,
        displayType: TsmEnumPromotionDisplayType? = null,
        uiOrigin: TsmEnumPromotionUiOrigin? = null,
        pageViewId: String? = null,
        page: String? = null
    )
}
