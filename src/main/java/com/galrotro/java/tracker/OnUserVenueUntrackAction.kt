/*
 * Declares the unfavorite counterpart of OnUserVenueTrackAction, taking the same arguments: a
 * required venueId plus context fields that default to null.
 */
package com.galrotro.java.tracker

interface OnUserVenueUntrackAction {
  /**
   * Unfavorited a venue.
   */
  public fun onUserVenueUntrackAction(
    venueId: Long,
    uiOrigin: TsmEnumUserVenueUiOrigin? = null,
    interactionMethod: TsmEnumUserVenueInteractionMethod? = null,
    page: String? = null,
    pageViewId: String? = null
  )
}
