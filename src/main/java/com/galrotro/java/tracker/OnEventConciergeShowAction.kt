package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the EventConciergeShow Action Analytics Event
 */
interface OnEventConciergeShowAction {
  fun onEventConciergeShowAction(
    eventId: Long
  )
}
