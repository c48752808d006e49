/*
 * Callback taking the target and UI origin of an authenticated link success.
 */
package com.galrotro.java.tracker

interface OnAuthenticatedLinkSuccessAction {
  fun onAuthenticatedLinkSuccessAction(target: String, uiOrigin: TsmEnumAuthenticatedLinkUiOrigin)
}
