/*
 * Contract for the callback that records a notification prompt being shown.
 */
package com.galrotro.java.tracker

/**
 * User views messaging to turn on notifications.
 */
public interface OnUserNotificationNagShowAction {
  /**
   * Only modalType is required, and previouslyShownAt and previouslyShownAppVersion are free-form
   * strings with no format checked here.
   */
  public fun onUserNotificationNagShowAction(
    modalType: TsmEnumUserNotificationNagModalType,
    settingsType: TsmEnumUserNotificationNagSettingsType? = null,
    timesShown: Long? = null,
    previouslyShownAt: String? = null,
    previouslyShownAppVersion: String? = null,
    uiOrigin: TsmEnumUserNotificationNagUiOrigin? = null
  )
}
