package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the TrackingPerformersManage Action Analytics Event
 */
interface OnTrackingPerformersManageAction {
  fun onTrackingPerformersManageAction()
}
