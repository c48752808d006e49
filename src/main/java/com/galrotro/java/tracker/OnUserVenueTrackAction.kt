/*
 * Declares the venue favoriting callback; only venueId is required, and the remaining context
 * arguments default to null.
 */
package com.galrotro.java.tracker

interface OnUserVenueTrackAction {
  /**
   * Favorited a venue.
   */
  public fun onUserVenueTrackAction(
    venueId: Long,
    uiOrigin: TsmEnumUserVenueUiOrigin? = null,
    interactionMethod: TsmEnumUserVenueInteractionMethod? = null,
    page: String? = null,
    pageViewId: String? = null
  )
}
