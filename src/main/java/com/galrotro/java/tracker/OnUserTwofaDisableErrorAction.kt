/*
 * Callback for a disable failure: errorCode and errorMessage are required, while mode and origin
 * may be null.
 */
package com.galrotro.java.tracker

interface OnUserTwofaDisableErrorAction {
  fun onUserTwofaDisableErrorAction(
      errorCode: Long,
      errorMessage: String,
      twofaMode: TsmEnumUserTwofaDisableTwofaMode? = null,
      uiOrigin: TsmEnumUserTwofaDisableUiOrigin? = null
  )
}
