package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * An effect service that allows to easily call callback to report on the VenueMapClick Action Analytics Event
 */
class OnVenueMapClickActionEffectService @Inject constructor(
  private val actionCallback: OnVenueMapClickAction
) {
  /**
   * Both ids are required with no defaults, unlike the other venue effects. The effect ignores
   * dispatch and dispatches nothing.
   */
  fun <T : Any> venueMapClickEffect(
    venueId: Long,
    venueConfigId: Long
  ) = effect<T> { _, _ ->
    actionCallback.onVenueMapClickAction(
      venueId = venueId,
      venueConfigId = venueConfigId
    )
  }
}
