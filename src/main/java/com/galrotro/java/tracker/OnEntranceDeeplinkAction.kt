/*
 * Callback contract for a deeplink entrance, where only the route is required.
 */
package com.galrotro.java.tracker

interface OnEntranceDeeplinkAction {

  /**
   * Every parameter after route defaults to null, so a caller can name just the attributes it
   * knows and leave the rest unset.
   */
  fun onEntranceDeeplinkAction(
    route: String,
    referrer: String? = null,
    source: TsmEnumEntranceSource? = null,
    platform: TsmEnumEntrancePlatform? = null,
    channel: String? = null,
    channelGroup: String? = null,
    pageType: TsmEnumEntrancePageType? = null,
    eventType: String? = null,
    performerType: String? = null,
    eventId: Long? = null,
    eventTitle: String? = null,
    performerId: Long? = null,
    performerName: String? = null,
    venueId: Long? = null,
    venueConfigId: Long? = null,
    venueName: String? = null,
    widgetId: String? = null,
    isNew: Boolean? = null
  )
}
