package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the EventListingsHorizontalScrollFirst Action Analytics Event
 */
interface OnEventListingsHorizontalScrollFirstAction {
  fun onEventListingsHorizontalScrollFirstAction(
    eventId: Long
  )
}
