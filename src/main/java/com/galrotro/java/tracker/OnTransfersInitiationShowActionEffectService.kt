/*
 * Wraps a transfers-initiation show report in an Oolong effect that passes uiOrigin and source,
 * either possibly null, to the injected callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnTransfersInitiationShowActionEffectService @Inject constructor(
  private val actionCallback: OnTransfersInitiationShowAction,
) {
  /**
   * Building the effect fires nothing; the callback runs only when the effect executes.
   */
  public fun <T> transfersInitiationShowEffect(
    uiOrigin: TsmEnumTransfersInitiationUiOrigin? = null,
    source: String? = null,
  ): Effect<T> = effect {
    actionCallback.onTransfersInitiationShowAction(
      uiOrigin = uiOrigin,
      source = source,
    )
  }
}
