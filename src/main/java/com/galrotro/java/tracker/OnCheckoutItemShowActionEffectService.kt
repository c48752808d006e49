/*
 * Mirror of the click service for show reports: the returned oolong effect forwards all four
 * arguments to the injected OnCheckoutItemShowAction when invoked, and dispatches no message.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import oolong.effect

public class OnCheckoutItemShowActionEffectService @Inject constructor(
  private val actionCallback: OnCheckoutItemShowAction
) {
  public fun <T> checkoutItemShowEffect(
    itemType: TsmEnumCheckoutItemItemType,
    clickId: Long? = null,
    eventId: Long? = null,
    stepName: TsmEnumCheckoutItemStepName? = null,
  ): suspend (CoroutineScope, (T) -> Unit) -> Any? = effect {
    actionCallback.onCheckoutItemShowAction(itemType,clickId,eventId,stepName)
  }

}
