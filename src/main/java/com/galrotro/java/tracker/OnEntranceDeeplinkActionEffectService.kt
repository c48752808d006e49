/*
 * Builds an oolong effect that forwards deeplink entrance attributes to the injected callback, and
 * the call waits until that effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEntranceDeeplinkActionEffectService @Inject constructor(
  private val actionCallback: OnEntranceDeeplinkAction
) {

  /**
   * These defaults are applied here, and every argument is then passed on explicitly, so the
   * interface's own defaults never apply on this path.
   */
  fun <T> entranceDeeplinkEffect(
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
    ) = effect<T> {
      // The arguments go in by position, so their order must match the interface exactly; swapping
      // two of the same type, such as eventType and performerType, would still compile.
      actionCallback.onEntranceDeeplinkAction(
        route,
        referrer,
        source,
        platform,
        channel,
        channelGroup,
        pageType,
        eventType,
        performerType,
        eventId,
        eventTitle,
        performerId,
        performerName,
        venueId,
        venueConfigId,
        venueName,
        widgetId,
        isNew
      )
  }

}
