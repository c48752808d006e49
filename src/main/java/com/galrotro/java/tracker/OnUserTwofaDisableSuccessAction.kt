/*
 * Callback for a successful disable; both the mode and the origin may be null.
 */
package com.galrotro.java.tracker

interface OnUserTwofaDisableSuccessAction {
  fun onUserTwofaDisableSuccessAction(
      twofaMode: TsmEnumUserTwofaDisableTwofaMode? = null,
      uiOrigin: TsmEnumUserTwofaDisableUiOrigin? = null
  )
}
