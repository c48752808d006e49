package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the SearchVoiceClick Action Analytics Event
 */
interface OnSearchVoiceClickAction {
  fun onSearchVoiceClickAction(
    uiOrigin: TsmEnumSearchVoiceUiOrigin? = null
  )
}
