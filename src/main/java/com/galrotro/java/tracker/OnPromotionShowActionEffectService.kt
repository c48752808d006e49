/*
 * Defers a promotion impression into an oolong Effect: the returned effect calls the injected
 * OnPromotionShowAction with the captured arguments each time the runtime executes it. It emits no
 * message, so T is unconstrained.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPromotionShowActionEffectService @Inject constructor(
    private val actionCallback: OnPromotionShowAction
) {
    public fun <T> promotionShowEffect(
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
        // Forwarding is positional and must track the interface's parameter order; ids, ranks and
        // list strings share types, so a misordered argument still compiles.
        actionCallback.onPromotionShowAction(promotionId, eventId, performerId, rank, linkUrl, absoluteRank, relativeRank, parentRank, maxItemsInView, itemStyleType, listStyleType, listId, listKey, listTitle, displayType, uiOrigin, pageViewId, page)
    }
}
