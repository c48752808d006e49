package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the TrackingVenuesManage Action Analytics Event
 */
interface OnTrackingVenuesManageAction {
  fun onTrackingVenuesManageAction()
}
