package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the EventMapReset Action Analytics Event
 */
interface OnEventMapResetAction {
  fun onEventMapResetAction(
    eventId: Long,
    mapConfigId: Long
  )
}
