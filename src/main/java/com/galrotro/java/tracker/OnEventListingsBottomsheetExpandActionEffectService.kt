package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * An action that fires when the user manually expands/maximizes the event listings bottomsheet
 */
class OnEventListingsBottomsheetExpandActionEffectService
/**
 * Injected with the callback that performs the tracking; building the effect only captures the
 * arguments, so nothing is sent until the runtime runs the effect, and each run calls the callback
 * once.
 */
@Inject
constructor(private val actionCallback: OnEventListingsBottomsheetExpandAction) {
  /**
   * Expand is fired when the user manually expands/maximizes the event listings bottomsheet,
   * transitioning it from peek to full-height mode.
   *
   * @param eventId The event_id that the user is browsing
   * @param page The page on which the event took place
   * @param pageViewId The page view identifier
   *
   */
  fun <T> eventListingsBottomsheetExpandEffect(
    eventId: Long,
    page: String? = null,
    pageViewId: String? = null,
  ) =
    effect<T> { _ ->
      actionCallback.onEventListingsBottomsheetExpandAction(
        eventId = eventId,
        page = page,
        pageViewId = pageViewId,
      )
    }
}
