package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the SellClick Action Analytics Event
 */
interface OnSellClickAction {
  fun onSellClickAction(
    editType: TsmEnumSellEditType? = null,
    eventId: Long? = null,
    performerId: Long? = null,
    uiOrigin: TsmEnumSellUiOrigin? = null
  )
}
