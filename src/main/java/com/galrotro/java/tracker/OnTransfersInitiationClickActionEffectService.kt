/*
 * Wraps a transfers-initiation click report in an Oolong effect that passes activityType to the
 * injected callback when it runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnTransfersInitiationClickActionEffectService @Inject constructor(
  private val actionCallback: OnTransfersInitiationClickAction,
) {
  /**
   * Nothing is dispatched back, so T is unconstrained.
   */
  public fun <T> transfersInitiationClickEffect(
    activityType: TsmEnumTransfersInitiationActivityType,
  ): Effect<T> = effect {
    actionCallback.onTransfersInitiationClickAction(
      activityType = activityType,
    )
  }
}
