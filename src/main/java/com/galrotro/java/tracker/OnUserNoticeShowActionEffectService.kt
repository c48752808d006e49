/*
 * Wraps the injected show callback in an oolong Effect, so the callback runs only when the runtime
 * executes the effect, not when it is built.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserNoticeShowActionEffectService @Inject constructor(
  private val actionCallback: OnUserNoticeShowAction
) {
  public fun <T> userNoticeShowEffect(noticeId: String, uiOrigin: TsmEnumUserNoticeUiOrigin): Effect<T> = effect {
    actionCallback.onUserNoticeShowAction(noticeId, uiOrigin)
  }
}
