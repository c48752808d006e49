/*
 * Builds an Oolong effect that reports a widget hint click through the injected callback when
 * executed, passing every argument in its declared order.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTicketsWidgetHintClickActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsWidgetHintClickAction
) {
  /**
   * displayValue and versionId may be null and default to it.
   */
  public fun <T> userTicketsWidgetHintClickEffect(
    eventId: Long,
    numberOfWidgets: Long,
    widgetId: String,
    displayValue: String? = null,
    versionId: String? = null
  ): Effect<T> = effect { _ ->
    actionCallback.onUserTicketsWidgetHintClickAction(eventId, numberOfWidgets, widgetId,
        displayValue, versionId)
  }
}
