package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the EventConciergeCall Action Analytics Event
 */
interface OnEventConciergeCallAction {
  fun onEventConciergeCallAction(
    eventId: Long
  )
}
