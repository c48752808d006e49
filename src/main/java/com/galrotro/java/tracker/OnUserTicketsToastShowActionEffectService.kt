/*
 * Wraps the injected toast-show callback in an Oolong effect, so the call happens only when the
 * runtime runs the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserTicketsToastShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsToastShowAction
) {
  /**
   * Generic T lets the effect fit any message type; dispatch is ignored, so nothing goes back to
   * the update loop.
   */
  public fun <T> userTicketsToastShowEffect(
    uiOrigin: TsmEnumUserTicketsToastUiOrigin,
    toastType: TsmEnumUserTicketsToastToastType,
    displayValue: String,
    partyId: Long? = null
  ): Effect<T> = effect { _ ->
    actionCallback.onUserTicketsToastShowAction(uiOrigin, toastType, displayValue, partyId)
  }
}
