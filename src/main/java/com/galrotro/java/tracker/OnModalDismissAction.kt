/*
 * Contract for receiving a modal dismissal. Only modalType is required.
 */
package com.galrotro.java.tracker

interface OnModalDismissAction {
  fun onModalDismissAction(
    modalType: TsmEnumModalModalType,
    page: String? = null,
    pageViewId: String? = null,
    uiOrigin: TsmEnumModalUiOrigin? = null
  )
}
