package com.galrotro.java.tracker

/**
 * Tracker action callback invoked when a user tickets toast is shown.
 */
interface OnUserTicketsToastShowAction {
  /**
   * The parameter list mirrors the dismiss action, so shown and dismissed toasts report the same
   * fields.
   */
  fun onUserTicketsToastShowAction (
        uiOrigin: TsmEnumUserTicketsToastUiOrigin,
        toastType: TsmEnumUserTicketsToastToastType,
        displayValue: String,
        partyId: Long? = null
  )
}
