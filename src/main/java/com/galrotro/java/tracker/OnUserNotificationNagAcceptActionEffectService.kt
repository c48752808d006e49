/*
 * Builds an oolong Effect that passes the accept event's arguments unchanged to the injected
 * callback when the runtime runs it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * User views messaging to turn on notifications and clicks "Allow notifications".
 */
public class OnUserNotificationNagAcceptActionEffectService @Inject constructor(
  private val actionCallback: OnUserNotificationNagAcceptAction
) {
  /**
   * Only settingsType is required, and omitted optional arguments reach the callback as null.
   */
  public fun <T> userNotificationNagAcceptEffect(
    settingsType: TsmEnumUserNotificationNagSettingsType,
    timesShown: Long? = null,
    uiOrigin: TsmEnumUserNotificationNagUiOrigin? = null,
    userParticipation: TsmEnumUserNotificationNagUserParticipation? = null
  ): Effect<T> = effect {
    actionCallback.onUserNotificationNagAcceptAction(settingsType, timesShown, uiOrigin, userParticipation)
  }
}
