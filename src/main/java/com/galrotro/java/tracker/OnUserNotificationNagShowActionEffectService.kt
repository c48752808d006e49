/*
 * Defers the show callback into an oolong Effect, so calling this method has no side effect until
 * the runtime executes the result.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * User views messaging to turn on notifications.
 */
public class OnUserNotificationNagShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserNotificationNagShowAction
) {
  public fun <T> userNotificationNagShowEffect(
    modalType: TsmEnumUserNotificationNagModalType,
    settingsType: TsmEnumUserNotificationNagSettingsType? = null,
    timesShown: Long? = null,
    previouslyShownAt: String? = null,
    previouslyShownAppVersion: String? = null,
    uiOrigin: TsmEnumUserNotificationNagUiOrigin? = null
  ): Effect<T> = effect {
    // Arguments are passed by position in declaration order, and the body dispatches no message,
    // so the Effect never produces a value of type T.
    actionCallback.onUserNotificationNagShowAction(modalType, settingsType, timesShown, previouslyShownAt, previouslyShownAppVersion, uiOrigin)
  }
}
