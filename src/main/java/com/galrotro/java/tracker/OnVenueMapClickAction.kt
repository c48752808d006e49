package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the VenueMapClick Action Analytics Event
 */
interface OnVenueMapClickAction {
  fun onVenueMapClickAction(
    venueId: Long,
    venueConfigId: Long
  )
}
