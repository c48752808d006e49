package com.galrotro.java.tracker

/**
 * User views messaging to turn on notifications and clicks "Dismiss".
 */
public interface OnUserNotificationNagDismissAction {
  /**
   * Only dismissalLength is required; timesShown, uiOrigin and userParticipation default to null.
   */
  public fun onUserNotificationNagDismissAction(
    dismissalLength: TsmEnumUserNotificationNagDismissalLength,
    timesShown: Long? = null,
    uiOrigin: TsmEnumUserNotificationNagUiOrigin? = null,
    userParticipation: TsmEnumUserNotificationNagUserParticipation? = null
  )
}
