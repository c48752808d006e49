package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the VenueDirectionsClick Action Analytics Event
 */
interface OnVenueDirectionsClickAction {
  /**
   * Only venueId is required; direction method, UI origin, page and page view id may be null.
   */
  fun onVenueDirectionsClickAction(
    venueId: Long,
    directionMethod: TsmEnumVenueDirectionsDirectionMethod? = null,
    uiOrigin: TsmEnumVenueDirectionsUiOrigin? = null,
    pageViewId: String? = null,
    page: String? = null
  )
}
