package com.galrotro.java.tracker

/**
 * User notice clicked.
 *
 * @param activityType Type of activity associated with the user notice
 * @param noticeId A unique reference for the notice
 * @param uiOrigin Where the user notice was clicked
 */
public interface OnUserNoticeClickAction {
  /**
   * Every field is required, with no defaults, unlike the login and logout events.
   */
  public fun onUserNoticeClickAction(
    activityType: com.galrotro.java.tracker.TsmEnumUserNoticeActivityType,
    noticeId: String,
    uiOrigin: com.galrotro.java.tracker.TsmEnumUserNoticeUiOrigin,
  )
}
