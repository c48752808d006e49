/*
 * Adapts the expand callback into an oolong Effect: building the effect only captures the
 * arguments, and the injected callback runs later, when the runtime executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPerformerAccordionExpandActionEffectService @Inject constructor(
  private val actionCallback: OnPerformerAccordionExpandAction
) {
  public fun <T> performerAccordionExpandEffect(
    displayValue: String? = null,
    subtab: TsmEnumPerformerAccordionSubtab? = null,
    performerId: Long? = null
  ): Effect<T> = effect {
      actionCallback.onPerformerAccordionExpandAction(
          displayValue = displayValue,
          subtab = subtab,
          performerId = performerId
      )
  }
}
