/*
 * Callback taking click, listing, event, market and action values in one call.
 */
package com.galrotro.java.tracker

interface OnAndroidpayActionAction {
  fun onAndroidpayActionAction(clickId: Long, listingId: String, eventId: Long, marketName: String, action: TsmEnumAndroidpayAction)
}
