/*
 * Callback contract for a cancelled share; the first five parameters are required and the last six
 * are optional, defaulting to null.
 */
package com.galrotro.java.tracker

interface OnUserShareCancelAction {
    @Suppress("LongParameterList")
    fun onUserShareCancelAction(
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
    )
}
