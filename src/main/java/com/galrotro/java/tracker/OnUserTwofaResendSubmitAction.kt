package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserTwofaResendSubmit Action Analytics Event
 */
interface OnUserTwofaResendSubmitAction {
  fun onUserTwofaResendSubmitAction(
    uiOrigin: TsmEnumUserTwofaResendUiOrigin? = null
  )
}
