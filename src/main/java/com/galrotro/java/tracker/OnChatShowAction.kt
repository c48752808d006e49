package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the ChatShow Action Analytics Event
 */
interface OnChatShowAction {
  fun onChatShowAction(
    isNew: Boolean
  )
}
