/*
 * Wraps the share-create tracking callback in an oolong Effect, so an update function can schedule
 * the report as a side effect. Calling userShareCreateEffect does no tracking itself. The injected
 * OnUserShareCreateAction receives each argument unchanged, by name, only when the runtime runs
 * the returned effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserShareCreateActionEffectService @Inject constructor(
  private val actionCallback: OnUserShareCreateAction,
) {
  /**
   * T stays free because the dispatch argument is ignored and no message is ever sent back, so the
   * effect fits any message type.
   */
  fun <T> userShareCreateEffect(
    activityType: String,
    uiOrigin: TsmEnumUserShareUiOrigin,
    source: TsmEnumUserShareSource,
    hasScreenshot: Boolean,
    itemType: TsmEnumUserShareItemType,
    eventId: Long? = null,
    listingId: String? = null,
    performerId: Long? = null,
    venueId: Long? = null,
    page: String? = null,
    pageViewId: String? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onUserShareCreateAction(
      activityType = activityType,
      uiOrigin = uiOrigin,
      source = source,
      hasScreenshot = hasScreenshot,
      itemType = itemType,
      eventId = eventId,
      listingId = listingId,
      performerId = performerId,
      venueId = venueId,
      page = page,
      pageViewId = pageViewId
    )
  }
}
