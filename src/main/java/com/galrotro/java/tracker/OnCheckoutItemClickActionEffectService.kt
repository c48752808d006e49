/*
 * Defers a checkout item click report: the returned oolong effect calls the injected
 * OnCheckoutItemClickAction only when invoked, not when built.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

public class OnCheckoutItemClickActionEffectService @Inject constructor(
  private val actionCallback: OnCheckoutItemClickAction
) {
  public fun <T> checkoutItemClickEffect(
    itemType: TsmEnumCheckoutItemItemType,
    clickId: Long? = null,
    eventId: Long? = null,
    stepName: TsmEnumCheckoutItemStepName? = null,
  ): suspend (CoroutineScope, (T) -> Unit) -> Any? = effect {
    // The dispatch function is never used, so no message of type T is ever sent back.
    actionCallback.onCheckoutItemClickAction(itemType,clickId,eventId,stepName)
  }

}
