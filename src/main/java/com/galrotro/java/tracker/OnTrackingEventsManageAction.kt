package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the TrackingEventsManage Action Analytics Event
 */
interface OnTrackingEventsManageAction {
  fun onTrackingEventsManageAction()
}
