/*
 * Declares the promotion-dismiss callback: a required promotionId plus six nullable fields that
 * default to null.
 */
package com.galrotro.java.tracker

public interface OnPromotionDismissAction {
    public fun onPromotionDismissAction(
        promotionId: Long,
        eventId: Long? = null,
        performerId: Long? = null,
        rank: Long? = null,
        linkUrl: String? = null,
        displayType: TsmEnumPromotionDisplayType? = null,
        uiOrigin: TsmEnumPromotionUiOrigin? = null
    )
}
