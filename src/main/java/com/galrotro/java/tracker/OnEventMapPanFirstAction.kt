/*
 * Callback contract for the first pan of an event map, keyed by map config.
 */
package com.galrotro.java.tracker

interface OnEventMapPanFirstAction {
  fun onEventMapPanFirstAction(eventId: Long, mapConfigId: Long, page: String? = null, pageViewId: String? = null)
}
