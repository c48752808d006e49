/*
 * Defers the authenticated link error callback into an oolong effect; errorCode and errorMessage
 * left out stay null and are forwarded as null, with no message dispatched.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnAuthenticatedLinkErrorActionEffectService @Inject constructor(
  private val actionCallback: OnAuthenticatedLinkErrorAction
) {

  fun <T> authenticatedLinkErrorEffect(target: String, uiOrigin: TsmEnumAuthenticatedLinkUiOrigin, errorCode: Long? = null, errorMessage: String? = null) = effect<T> {
    actionCallback.onAuthenticatedLinkErrorAction(target, uiOrigin, errorCode, errorMessage)
  }

}
