/*
 * Turns a notice click into an oolong Effect that forwards its three arguments to the injected
 * callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserNoticeClickActionEffectService @Inject constructor(
  private val actionCallback: OnUserNoticeClickAction
) {
  /**
   * Type T is unconstrained because no message is ever dispatched.
   */
  public fun <T> userNoticeClickEffect(activityType: TsmEnumUserNoticeActivityType, noticeId: String, uiOrigin: TsmEnumUserNoticeUiOrigin): Effect<T> = effect {
    actionCallback.onUserNoticeClickAction(activityType, noticeId, uiOrigin)
  }
}
