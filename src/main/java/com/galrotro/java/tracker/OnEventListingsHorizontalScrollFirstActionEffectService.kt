package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * An action that fires when the user first scrolls horizontally in event listings
 */
class OnEventListingsHorizontalScrollFirstActionEffectService
/**
 * Nothing here tracks whether a scroll has already been reported. Every run of this effect calls
 * the callback, so the caller must build it only for the first horizontal scroll in a page view.
 */
@Inject
constructor(private val actionCallback: OnEventListingsHorizontalScrollFirstAction) {
  /**
   * Horizontal Scroll First is fired when the user scrolls horizontally in a displayed listing for
   * the first time in a page view.
   *
   * This action does not fire on every horizontal scroll, only the first one
   *
   * @param eventId The event_id that the user is browsing
   *
   */
  fun <T> eventListingsHorizontalScrollFirstEffect(eventId: Long) =
    effect<T> { _ -> actionCallback.onEventListingsHorizontalScrollFirstAction(eventId) }
}
