package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the TrackingDashboardShow Action Analytics Event
 */
interface OnTrackingDashboardShowAction {
  fun onTrackingDashboardShowAction()
}
