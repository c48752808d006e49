/*
 * Callback contract for the first vertical scroll of event listings.
 */
package com.galrotro.java.tracker

interface OnEventListingsVerticalScrollFirstAction {
  fun onEventListingsVerticalScrollFirstAction(eventId: Long, page: String? = null, pageViewId: String? = null)
}
