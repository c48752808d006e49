/*
 * Callback taking the target and UI origin of an authenticated link submit.
 */
package com.galrotro.java.tracker

interface OnAuthenticatedLinkSubmitAction {
  fun onAuthenticatedLinkSubmitAction(target: String, uiOrigin: TsmEnumAuthenticatedLinkUiOrigin)
}
