package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the ChatLeave Action Analytics Event
 */
interface OnChatLeaveAction {
  fun onChatLeaveAction()
}
