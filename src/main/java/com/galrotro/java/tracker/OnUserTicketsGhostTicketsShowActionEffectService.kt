/*
 * Builds an oolong Effect that, when executed, forwards a ghost-tickets show report to the
 * injected callback without dispatching any message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTicketsGhostTicketsShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsGhostTicketsShowAction,
) {
  public fun <T> userTicketsGhostTicketsShowEffect(
    eventId: Long,
    displayType: TsmEnumUserTicketsGhostTicketsDisplayType,
    displayValue: String? = null
  ): Effect<T> = effect {
    // displayValue arrives as null if the caller omits it.
    actionCallback.onUserTicketsGhostTicketsShowAction(eventId, displayType, displayValue)
  }
}
