/*
 * Defers a share-shown report. The injected OnUserShareShowAction runs only when the oolong
 * runtime executes the returned effect. The effect dispatches nothing, so T can be any message
 * type.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnUserShareShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserShareShowAction,
) {
  /**
   * Unlike the create variant, pageViewId is required here and comes before source; every argument
   * is forwarded as given.
   */
  fun <T> userShareShowEffect(
    uiOrigin: TsmEnumUserShareUiOrigin,
    pageViewId: String,
    source: TsmEnumUserShareSource,
    hasScreenshot: Boolean,
    itemType: TsmEnumUserShareItemType,
    eventId: Long? = null,
    listingId: String? = null,
    performerId: Long? = null,
    venueId: Long? = null,
    page: String? = null,
  ): Effect<T> = effect { _ ->
    actionCallback.onUserShareShowAction(
      uiOrigin = uiOrigin,
      pageViewId = pageViewId,
      source = source,
      hasScreenshot = hasScreenshot,
      itemType = itemType,
      eventId = eventId,
      listingId = listingId,
      performerId = performerId,
      venueId = venueId,
      page = page
    )
  }
}
