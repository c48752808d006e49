/*
 * The returned effect calls the injected tooltip-show callback with its arguments once the runtime
 * executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTicketsTooltipShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsTooltipShowAction
) {
  /**
   * The effect sends no message back, since dispatch is ignored.
   */
  public fun <T> userTicketsTooltipShowEffect(
    uiOrigin: TsmEnumUserTicketsTooltipUiOrigin,
    displayValue: String,
    partyId: Long? = null
  ): Effect<T> = effect { _ ->
    actionCallback.onUserTicketsTooltipShowAction(uiOrigin, displayValue, partyId)
  }
}
