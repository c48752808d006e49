package com.galrotro.java.tracker

/**
 * Tracker action callback invoked when a user tickets toast is dismissed.
 */
interface OnUserTicketsToastDismissAction {
  /**
   * uiOrigin, toastType and displayValue are required; partyId alone may be omitted as null.
   */
  fun onUserTicketsToastDismissAction (
        uiOrigin: TsmEnumUserTicketsToastUiOrigin,
        toastType: TsmEnumUserTicketsToastToastType,
        displayValue: String,
        partyId: Long? = null
  )
}
