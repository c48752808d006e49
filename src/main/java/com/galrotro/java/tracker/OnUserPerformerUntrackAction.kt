/*
 * Callback contract for untracking a performer, which takes no performer name, and every field
 * except the id may be null.
 */
package com.galrotro.java.tracker

public interface OnUserPerformerUntrackAction {
  public fun onUserPerformerUntrackAction(
      /**
       * The performer id being untracked.
       */
      performerId: Long,
      uiOrigin: TsmEnumUserPerformerUiOrigin? = null,
      interactionMethod: TsmEnumUserPerformerInteractionMethod? = null,
      page: String? = null,
      pageViewId: String? = null): Unit
}
