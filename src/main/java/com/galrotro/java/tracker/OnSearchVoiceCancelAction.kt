package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the SearchVoiceCancel Action Analytics Event
 */
interface OnSearchVoiceCancelAction {
  fun onSearchVoiceCancelAction(
    uiOrigin: TsmEnumSearchVoiceUiOrigin? = null
  )
}
