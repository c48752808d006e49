/*
 * Callback contract for a launch entrance, taking a launch count and an optional UI origin.
 */
package com.galrotro.java.tracker

interface OnEntranceLaunchAction {

  fun onEntranceLaunchAction(
    launchCount: Long,
    uiOrigin: TsmEnumEntranceUiOrigin? = null
  )
}
