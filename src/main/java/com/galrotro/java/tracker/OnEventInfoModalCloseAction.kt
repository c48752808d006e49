package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the EventInfoModalClose Action Analytics Event
 */
interface OnEventInfoModalCloseAction {
  fun onEventInfoModalCloseAction(
    eventId: Long,
    isGa: Boolean,
    hasMap: Boolean
  )
}
