package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * A class that provides a single callback to report on the VenueClick Action Analytics Event
 */
interface OnVenueClickAction {
  /**
   * Only venueId and uiOrigin are required; every other field is nullable and defaults to null, so
   * callers pass just what they know. The suppression exists because this event carries eighteen
   * fields.
   */
  @Suppress("LongParameterList") fun onVenueClickAction(
    venueId: Long,
    uiOrigin: TsmEnumVenueUiOrigin,
    query: String? = null,
    score: BigDecimal? = null,
    absoluteRank: Long? = null,
    relativeRank: Long? = null,
    parentRank: Long? = null,
    maxItemsInView: Long? = null,
    itemStyleType: String? = null,
    listStyleType: String? = null,
    listId: String? = null,
    listKey: String? = null,
    listTitle: String? = null,
    autocompleteRequestId: String? = null,
    isRecentSearch: Boolean? = null,
    passType: String? = null,
    pageViewId: String? = null,
    page: String? = null
  )
}
