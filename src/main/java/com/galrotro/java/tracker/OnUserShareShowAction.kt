/*
 * Declares the share-shown callback. Its five trailing identifiers default to null, so callers
 * pass only the ones they have.
 */
package com.galrotro.java.tracker

interface OnUserShareShowAction {
  fun onUserShareShowAction(
    uiOrigin: TsmEnumUserShareUiOrigin,
    pageViewId: String,
    source: TsmEnumUserShareSource,
    hasScreenshot: Boolean,
    itemType: TsmEnumUserShareItemType,
    eventId: Long? = null,
    listingId: String? = null,
    performerId: Long? = null,
    venueId: Long? = null,
    page: String? = null,
  )
}
