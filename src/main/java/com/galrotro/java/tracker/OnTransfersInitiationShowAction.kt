/*
 * Callback contract for a transfers-initiation show; both parameters default to null.
 */
package com.galrotro.java.tracker

public interface OnTransfersInitiationShowAction {
  public fun onTransfersInitiationShowAction(
    uiOrigin: TsmEnumTransfersInitiationUiOrigin? = null,
    source: String? = null,
  )
}
