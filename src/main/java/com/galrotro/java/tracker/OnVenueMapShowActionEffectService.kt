package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * An effect service that allows to easily call callback to report on the VenueMapShow Action Analytics Event
 */
class OnVenueMapShowActionEffectService @Inject constructor(
  private val actionCallback: OnVenueMapShowAction
) {
  /**
   * Passes mapConfigId through unchanged, null included, so the callback sees exactly what the
   * caller gave. Nothing is dispatched back.
   */
  fun <T : Any> venueMapShowEffect(
    venueId: Long,
    mapConfigId: Long? = null
  ) = effect<T> { _, _ ->
    actionCallback.onVenueMapShowAction(
      venueId = venueId,
      mapConfigId = mapConfigId
    )
  }
}
