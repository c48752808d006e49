/*
 * Wraps a promotion dismissal in an oolong Effect that, once run, passes all seven arguments to
 * the injected OnPromotionDismissAction and dispatches nothing.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPromotionDismissActionEffectService @Inject constructor(
    private val actionCallback: OnPromotionDismissAction
) {
    public fun <T> promotionDismissEffect(
        promotionId: Long,
        eventId: Long? = null,
        performerId: Long? = null,
        rank: Long? = null,
        linkUrl: String? = null,
        displayType: TsmEnumPromotionDisplayType? = null,
        uiOrigin: TsmEnumPromotionUiOrigin? = null
    ): Effect<T> = effect {
        // Forwarding is positional, so keep this order aligned with the interface; eventId,
        // performerId and rank are all Long?.
        actionCallback.onPromotionDismissAction(promotionId, eventId, performerId, rank, linkUrl, displayType, uiOrigin)
    }
}
