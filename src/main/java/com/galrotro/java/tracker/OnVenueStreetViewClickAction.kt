package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the VenueStreetViewClick Action Analytics Event
 */
interface OnVenueStreetViewClickAction {
  fun onVenueStreetViewClickAction(
    venueId: Long
  )
}
