/*
 * Captures target and uiOrigin and returns an oolong effect that calls the submit callback when
 * run, usable with any message type T.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnAuthenticatedLinkSubmitActionEffectService @Inject constructor(
  private val actionCallback: OnAuthenticatedLinkSubmitAction
) {

  fun <T> authenticatedLinkSubmitEffect(target: String, uiOrigin: TsmEnumAuthenticatedLinkUiOrigin) = effect<T> {
    actionCallback.onAuthenticatedLinkSubmitAction(target, uiOrigin)
  }

}
