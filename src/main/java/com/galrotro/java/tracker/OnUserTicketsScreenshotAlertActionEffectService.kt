/*
 * Wraps the injected screenshot alert callback in an Oolong effect, which calls it only when the
 * runtime runs the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

public class OnUserTicketsScreenshotAlertActionEffectService @Inject constructor(
  private val actionCallback: OnUserTicketsScreenshotAlertAction,
) {
  /**
   * Dispatch is ignored, so no message comes back, and omitted barcode and display types reach the
   * callback as null.
   */
  public fun <T> userTicketsScreenshotAlertEffect(
    viewType: TsmEnumUserTicketsScreenshotViewType,
    barcodeType: TsmEnumUserTicketsScreenshotBarcodeType? = null,
    displayType: TsmEnumUserTicketsScreenshotDisplayType? = null,
  ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect { _ ->
    actionCallback.onUserTicketsScreenshotAlertAction(viewType, barcodeType, displayType)
  }
}
