/*
 * Callback for an authenticated link error; code and message default to null.
 */
package com.galrotro.java.tracker

interface OnAuthenticatedLinkErrorAction {
  fun onAuthenticatedLinkErrorAction(target: String, uiOrigin: TsmEnumAuthenticatedLinkUiOrigin, errorCode: Long? = null, errorMessage: String? = null)
}
