package com.galrotro.java.tracker

/**
 * User views messaging to turn on notifications and clicks "Allow notifications".
 */
public interface OnUserNotificationNagAcceptAction {
  /**
   * Only settingsType is required; the other fields default to null, so callers may omit them.
   */
  public fun onUserNotificationNagAcceptAction(
    settingsType: TsmEnumUserNotificationNagSettingsType,
    timesShown: Long? = null,
    uiOrigin: TsmEnumUserNotificationNagUiOrigin? = null,
    userParticipation: TsmEnumUserNotificationNagUserParticipation? = null
  )
}
