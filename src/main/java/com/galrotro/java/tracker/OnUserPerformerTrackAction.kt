/*
 * Callback contract for tracking a performer, in which only the performer id is required and every
 * other field defaults to null when left out.
 */
package com.galrotro.java.tracker

public interface OnUserPerformerTrackAction {
  public fun onUserPerformerTrackAction(
      /**
       * The performer id.
       */
      performerId: Long,
      uiOrigin: TsmEnumUserPerformerUiOrigin? = null,
      interactionMethod: TsmEnumUserPerformerInteractionMethod? = null,
      performerName: String? = null,
      page: String? = null,
      pageViewId: String? = null): Unit
}
