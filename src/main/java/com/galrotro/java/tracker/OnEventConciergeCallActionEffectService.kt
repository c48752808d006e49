package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

/**
 * Effect Service for "OnEventConciergeCall".
 * A service class for creating effects. This is not intended to be user-implemented.
 */
public class OnEventConciergeCallActionEffectService @Inject constructor(
  private val actionCallback: OnEventConciergeCallAction,
) {
  /**
   * Create an effect that triggers <code>onEventConciergeCallAction</code>.
   */
  public fun <T> eventConciergeCallEffect(eventId: Long): suspend CoroutineScope.(send: (T) -> Unit) -> Unit =
      effect {
    // Invoked lazily when the effect runs, with only the event id. Nothing is emitted through
    // send.
    actionCallback.onEventConciergeCallAction(
      eventId,
    )
  }
}
