package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the ChatEnd Action Analytics Event
 */
interface OnChatEndAction {
  fun onChatEndAction()
}
