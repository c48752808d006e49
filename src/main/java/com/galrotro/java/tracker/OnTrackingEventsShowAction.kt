package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the TrackingEventsShow Action Analytics Event
 */
interface OnTrackingEventsShowAction {
  fun onTrackingEventsShowAction(
    totalResults: Long? = null
  )
}
