/*
 * Callback interface run by OnEventBoxOfficeClickActionEffectService's effect; eventId and linkUrl
 * are required.
 */
package com.galrotro.java.tracker

interface OnEventBoxOfficeClickAction {
  fun onEventBoxOfficeClickAction(
      eventId: Long,
      linkUrl: String,
      uiOrigin: TsmEnumEventBoxOfficeUiOrigin? = null,
  )
}
