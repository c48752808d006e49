/*
 * Callback contract for screenshot alert reports; viewType is required, while barcodeType and
 * displayType default to null when omitted.
 */
package com.galrotro.java.tracker

public interface OnUserTicketsScreenshotAlertAction {
  public fun onUserTicketsScreenshotAlertAction(
    viewType: TsmEnumUserTicketsScreenshotViewType,
    barcodeType: TsmEnumUserTicketsScreenshotBarcodeType? = null,
    displayType: TsmEnumUserTicketsScreenshotDisplayType? = null,
  )
}
