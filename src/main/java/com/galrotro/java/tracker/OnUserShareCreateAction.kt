/*
 * Callback contract for a created share; unlike the cancel callback, activityType is required and
 * comes first, while pageViewId is optional and last.
 */
package com.galrotro.java.tracker

interface OnUserShareCreateAction {
    @Suppress("LongParameterList")
    fun onUserShareCreateAction(
        activityType: String,
        uiOrigin: TsmEnumUserShareUiOrigin,
        source: TsmEnumUserShareSource,
        hasScreenshot: Boolean,
        itemType: TsmEnumUserShareItemType,
        eventId: Long? = null,
        listingId: String? = null,
        performerId: Long? = null,
        venueId: Long? = null,
        page: String? = null,
        pageViewId: String? = null
    )
}
