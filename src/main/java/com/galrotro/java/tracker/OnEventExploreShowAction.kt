package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the EventExploreShow Action Analytics Event
 */
interface OnEventExploreShowAction {
  fun onEventExploreShowAction(
    eventId: Long,
    totalEvents: Long
  )
}
