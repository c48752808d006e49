package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the VenueMapShow Action Analytics Event
 */
interface OnVenueMapShowAction {
  /**
   * mapConfigId is optional, so a show can be reported before a map configuration is known.
   */
  fun onVenueMapShowAction(venueId: Long, mapConfigId: Long? = null)
}
