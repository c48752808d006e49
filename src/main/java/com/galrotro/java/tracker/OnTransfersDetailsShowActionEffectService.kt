/*
 * Wraps a transfers-details show report in an Oolong effect that forwards status and uiOrigin to
 * the injected callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnTransfersDetailsShowActionEffectService @Inject constructor(
  private val actionCallback: OnTransfersDetailsShowAction,
) {
  /**
   * Calling this only builds the effect; the callback runs when the runtime executes it.
   */
  public fun <T> transfersDetailsShowEffect(
    status: TsmEnumTransfersDetailsStatus,
    uiOrigin: TsmEnumTransfersDetailsUiOrigin? = null,
  ): Effect<T> = effect {
    actionCallback.onTransfersDetailsShowAction(
      status = status,
      uiOrigin = uiOrigin,
    )
  }
}
