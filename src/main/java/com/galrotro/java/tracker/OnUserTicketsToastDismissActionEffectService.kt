/*
 * Wraps the toast dismiss tracking call in an oolong effect; the injected callback runs when the
 * effect executes and no message is dispatched.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

/**
 * Wraps the injected [OnUserTicketsToastDismissAction] callback in an oolong effect.
 */
class OnUserTicketsToastDismissActionEffectService
@Inject
constructor(
  private val actionCallback: OnUserTicketsToastDismissAction
) {

  @Suppress("RedundantSuspendModifier")
  fun <T> userTicketsToastDismissEffect(
        uiOrigin: TsmEnumUserTicketsToastUiOrigin,
        toastType: TsmEnumUserTicketsToastToastType,
        displayValue: String,
        partyId: Long? = null
  ) = effect<T> {
    // Arguments go through unchanged, so a null partyId reaches the callback as null.
    actionCallback.onUserTicketsToastDismissAction(
        uiOrigin,
        toastType,
        displayValue,
        partyId
    )
  }
}
