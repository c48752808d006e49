package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * An effect service that allows to easily call callback to report on the UserVenueUntrack Action Analytics Event
 */
class OnUserVenueUntrackActionEffectService @Inject constructor(
  private val actionCallback: OnUserVenueUntrackAction
) {
  /**
   * Builds an oolong effect that only reports the untrack event; it ignores the dispatch and
   * dependency arguments, so it never feeds a message back. The callback runs when the effect
   * runs, not when it is built.
   */
  fun <T : Any> userVenueUntrackEffect(
    venueId: Long,
    uiOrigin: TsmEnumUserVenueUiOrigin? = null,
    interactionMethod: TsmEnumUserVenueInteractionMethod? = null,
    page: String? = null,
    pageViewId: String? = null
  ) = effect<T> { _, _ ->
    actionCallback.onUserVenueUntrackAction(
      venueId = venueId,
      uiOrigin = uiOrigin,
      interactionMethod = interactionMethod,
      page = page,
      pageViewId = pageViewId
    )
  }
}
