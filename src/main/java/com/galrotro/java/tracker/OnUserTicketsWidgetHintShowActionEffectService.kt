/*
 * Wraps the argument-free widget-hint-show callback in an Oolong effect that the runtime runs
 * later.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTicketsWidgetHintShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsWidgetHintShowAction
) {
  /**
   * Nothing is dispatched back to the update loop.
   */
  public fun <T> userTicketsWidgetHintShowEffect(): Effect<T> = effect { _ ->
    actionCallback.onUserTicketsWidgetHintShowAction()
  }
}
