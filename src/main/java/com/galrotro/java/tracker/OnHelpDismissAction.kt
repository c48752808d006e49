package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the HelpDismiss Action Analytics Event
 */
interface OnHelpDismissAction {
  fun onHelpDismissAction(
    uiOrigin: TsmEnumHelpUiOrigin? = null
  )
}
