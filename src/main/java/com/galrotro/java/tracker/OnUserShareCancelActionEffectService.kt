/*
 * Turns a cancelled share into an oolong Effect that calls the injected callback with every
 * argument when the runtime runs it. Parameter order and defaults mirror the callback interface,
 * so a new field means changing both.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserShareCancelActionEffectService @Inject constructor(
    private val actionCallback: OnUserShareCancelAction
) {
    @Suppress("LongParameterList")
    fun <T> userShareCancelEffect(
        uiOrigin: TsmEnumUserShareUiOrigin,
        pageViewId: String,
        source: TsmEnumUserShareSource,
        hasScreenshot: Boolean,
        itemType: TsmEnumUserShareItemType,
        activityType: String? = null,
        eventId: Long? = null,
        listingId: String? = null,
        performerId: Long? = null,
        venueId: Long? = null,
        page: String? = null
    ): Effect<T> =
        effect {
            // Arguments go by position, so this order must match the interface; swapping eventId,
            // performerId or venueId would still compile.
            actionCallback.onUserShareCancelAction(
                uiOrigin,
                pageViewId,
                source,
                hasScreenshot,
                itemType,
                activityType,
                eventId,
                listingId,
                performerId,
                venueId,
                page
            )
        }
}
