package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the VenueShow Action Analytics Event
 */
interface OnVenueShowAction {
  /**
   * venueId and totalEvents are required; the descriptive venue and page fields default to null.
   */
  @Suppress("LongParameterList") fun onVenueShowAction(
    venueId: Long,
    totalEvents: Long,
    venueName: String? = null,
    venueCity: String? = null,
    venueState: String? = null,
    pageType: String? = null,
    page: String? = null,
    pageViewId: String? = null
  )
}
