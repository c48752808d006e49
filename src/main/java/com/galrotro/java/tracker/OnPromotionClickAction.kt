/*
 * Declares the callback that receives a promotion click: only promotionId is required, and every
 * other field is nullable and defaults to null, so callers pass just the context they have.
 */
package com.galrotro.java.tracker

public interface OnPromotionClickAction {
    /**
     * Implementations inherit these defaults and cannot declare their own.
     */
    public fun onPromotionClickAction(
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
