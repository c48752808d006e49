package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * An effect service that allows to easily call callback to report on the VenueDirectionsClick Action Analytics Event
 */
class OnVenueDirectionsClickActionEffectService @Inject constructor(
  private val actionCallback: OnVenueDirectionsClickAction
) {
  /**
   * Builds an effect that reports the directions click and dispatches nothing. The named arguments
   * keep directionMethod and uiOrigin from being swapped, since both are nullable enums in
   * adjacent positions.
   */
  fun <T : Any> venueDirectionsClickEffect(
    venueId: Long,
    directionMethod: TsmEnumVenueDirectionsDirectionMethod? = null,
    uiOrigin: TsmEnumVenueDirectionsUiOrigin? = null,
    pageViewId: String? = null,
    page: String? = null
  ) = effect<T> { _, _ ->
    actionCallback.onVenueDirectionsClickAction(
      venueId = venueId,
      directionMethod = directionMethod,
      uiOrigin = uiOrigin,
      pageViewId = pageViewId,
      page = page
    )
  }
}
