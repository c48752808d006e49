/*
 * Callback for a resend failure; unlike disable errors, every argument here is optional.
 */
package com.galrotro.java.tracker

interface OnUserTwofaResendErrorAction {
  fun onUserTwofaResendErrorAction(
      errorCode: Long? = null,
      errorMessage: String? = null,
      uiOrigin: TsmEnumUserTwofaResendUiOrigin? = null
  )
}
