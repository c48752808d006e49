package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the TrackingPerformersShow Action Analytics Event
 */
interface OnTrackingPerformersShowAction {
  fun onTrackingPerformersShowAction(
    totalResults: Long? = null
  )
}
