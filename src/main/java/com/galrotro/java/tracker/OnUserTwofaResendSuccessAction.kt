package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the UserTwofaResendSuccess Action Analytics Event
 */
interface OnUserTwofaResendSuccessAction {
  fun onUserTwofaResendSuccessAction(
    uiOrigin: TsmEnumUserTwofaResendUiOrigin? = null
  )
}
