/*
 * Puts a login-success tracking call inside an Oolong effect built from the injected callback.
 * Each argument is passed through by name, with no checks or changes.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserLoginSuccessActionEffectService @Inject constructor(
  private val actionCallback: com.galrotro.java.tracker.OnUserLoginSuccessAction,
) {
  /**
   * accountType and credentialSource are required, and the other five fields default to null. The
   * returned effect ignores its dispatch function, so it sends no follow-up message to the
   * program.
   */
  public fun <Msg> userLoginSuccessEffect(
    accountType: com.galrotro.java.tracker.TsmEnumUserLoginAccountType,
    credentialSource: com.galrotro.java.tracker.TsmEnumUserLoginCredentialSource,
    emailUsername: String? = null,
    uiOrigin: com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin? = null,
    twofaMode: com.galrotro.java.tracker.TsmEnumUserLoginTwofaMode? = null,
    previousSgUuid: String? = null,
    eventId: Long? = null,
  ): Effect<Msg> = effect { _ ->
    actionCallback.onUserLoginSuccessAction(
      accountType = accountType,
      credentialSource = credentialSource,
      emailUsername = emailUsername,
      uiOrigin = uiOrigin,
      twofaMode = twofaMode,
      previousSgUuid = previousSgUuid,
      eventId = eventId,
    )
  }
}
