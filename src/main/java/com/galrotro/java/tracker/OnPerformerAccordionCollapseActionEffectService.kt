/*
 * Adapts the collapse callback into an oolong Effect: building the effect only captures the
 * arguments, and the injected callback runs later, when the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPerformerAccordionCollapseActionEffectService @Inject constructor(
  private val actionCallback: OnPerformerAccordionCollapseAction
) {
  public fun <T> performerAccordionCollapseEffect(
    displayValue: String? = null,
    subtab: TsmEnumPerformerAccordionSubtab? = null,
    performerId: Long? = null
  ): Effect<T> = effect {
      actionCallback.onPerformerAccordionCollapseAction(
          displayValue = displayValue,
          subtab = subtab,
          performerId = performerId
      )
  }
}
