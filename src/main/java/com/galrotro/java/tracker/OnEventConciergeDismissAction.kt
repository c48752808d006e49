package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the EventConciergeDismiss Action Analytics Event
 */
interface OnEventConciergeDismissAction {
  fun onEventConciergeDismissAction(
    eventId: Long
  )
}
