/*
 * Defers the tooltip-dismiss tracking call into an Oolong effect that passes all three arguments
 * on unchanged when it runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTicketsTooltipDismissActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsTooltipDismissAction
) {
  /**
   * partyId defaults to null and is forwarded as it is.
   */
  public fun <T> userTicketsTooltipDismissEffect(
    uiOrigin: TsmEnumUserTicketsTooltipUiOrigin,
    displayValue: String,
    partyId: Long? = null
  ): Effect<T> = effect { _ ->
    actionCallback.onUserTicketsTooltipDismissAction(uiOrigin, displayValue, partyId)
  }
}
