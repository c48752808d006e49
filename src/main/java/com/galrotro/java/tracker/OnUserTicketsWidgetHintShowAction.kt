package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserTicketsWidgetHintShow Action Analytics Event
 */
interface OnUserTicketsWidgetHintShowAction {
  fun onUserTicketsWidgetHintShowAction()
}
