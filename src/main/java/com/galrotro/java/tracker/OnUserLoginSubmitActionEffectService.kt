/*
 * Puts a login-submit tracking call inside an Oolong effect. The service holds the injected
 * callback, and the effect method captures its arguments and passes them on unchanged when the
 * effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserLoginSubmitActionEffectService @Inject constructor(
  private val actionCallback: com.galrotro.java.tracker.OnUserLoginSubmitAction,
) {
  /**
   * Msg has no bounds because the effect never dispatches, so it fits any program's message type.
   * Only credentialSource is required, and the rest default to null.
   */
  public fun <Msg> userLoginSubmitEffect(
    credentialSource: com.galrotro.java.tracker.TsmEnumUserLoginCredentialSource,
    accountType: com.galrotro.java.tracker.TsmEnumUserLoginAccountType? = null,
    clientId: String? = null,
    emailUsername: String? = null,
    nativeSixpackclientid: String? = null,
    uiOrigin: com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin? = null,
  ): Effect<Msg> = effect { _ ->
    actionCallback.onUserLoginSubmitAction(
      credentialSource = credentialSource,
      accountType = accountType,
      clientId = clientId,
      emailUsername = emailUsername,
      nativeSixpackclientid = nativeSixpackclientid,
      uiOrigin = uiOrigin,
    )
  }
}
