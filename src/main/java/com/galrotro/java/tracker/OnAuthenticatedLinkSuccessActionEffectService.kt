/*
 * Captures target and uiOrigin and returns an oolong effect whose body forwards them to the
 * success callback, sending nothing back through dispatch.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnAuthenticatedLinkSuccessActionEffectService @Inject constructor(
  private val actionCallback: OnAuthenticatedLinkSuccessAction
) {

  fun <T> authenticatedLinkSuccessEffect(target: String, uiOrigin: TsmEnumAuthenticatedLinkUiOrigin) = effect<T> {
    actionCallback.onAuthenticatedLinkSuccessAction(target, uiOrigin)
  }

}
