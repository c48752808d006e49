/*
 * Turns a promotion click into an oolong Effect: promotionClickEffect only captures its arguments,
 * and the returned effect forwards them unchanged to the injected OnPromotionClickAction when the
 * runtime executes it. Calling the method without running the effect reports nothing.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPromotionClickActionEffectService @Inject constructor(
    private val actionCallback: OnPromotionClickAction
) {
    public fun <T> promotionClickEffect(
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
    ): Effect<T> = effect {
        // Arguments pass by position, so their order must mirror the interface; many share Long?
        // or String? types, so a swapped pair would still compile. The callback gets no dispatch,
        // so no message comes back.
        actionCallback.onPromotionClickAction(promotionId, eventId, performerId, rank, linkUrl, absoluteRank, relativeRank, parentRank, maxItemsInView, itemStyleType, listStyleType, listId, listKey, listTitle, displayType, uiOrigin, pageViewId, page)
    }
}
