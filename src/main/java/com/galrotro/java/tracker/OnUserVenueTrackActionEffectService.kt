/*
 * Wraps the favorite-venue call to OnUserVenueTrackAction in an Oolong effect, so update code can
 * request it without invoking the callback directly.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserVenueTrackActionEffectService @Inject constructor(
  private val actionCallback: OnUserVenueTrackAction
) {

  fun <T> userVenueTrackEffect(
    venueId: Long,
    uiOrigin: TsmEnumUserVenueUiOrigin? = null,
    interactionMethod: TsmEnumUserVenueInteractionMethod? = null,
    page: String? = null,
    pageViewId: String? = null
  ) = effect<T> {
    // The block never dispatches, so no message follows.
    actionCallback.onUserVenueTrackAction(
      venueId = venueId,
      uiOrigin = uiOrigin,
      interactionMethod = interactionMethod,
      page = page,
      pageViewId = pageViewId
    )
  }
}
