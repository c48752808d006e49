package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the TrackingVenuesShow Action Analytics Event
 */
interface OnTrackingVenuesShowAction {
  fun onTrackingVenuesShowAction(
    totalResults: Long? = null
  )
}
