/*
 * Callback contract for a voice-search entry; the query is required and the origin is optional.
 */
package com.galrotro.java.tracker

public interface OnSearchVoiceEntryAction {
  public fun onSearchVoiceEntryAction(query: String, uiOrigin: TsmEnumSearchVoiceUiOrigin? = null)
}
