package com.galrotro.java.tracker

/**
 * Login form is submitted.
 *
 * @param credentialSource Source of credentials used for login
 * @param accountType Type of account being logged into
 * @param clientId Client ID of the account
 * @param emailUsername Username used for login form submission
 * @param nativeSixpackclientid Sixpack client ID value
 * @param uiOrigin UI origin where the login was initiated
 */
public interface OnUserLoginSubmitAction {
  /**
   * Only credentialSource is required; every other field defaults to null, so callers may omit
   * whatever they do not know at submit time.
   */
  public fun onUserLoginSubmitAction(
    credentialSource: com.galrotro.java.tracker.TsmEnumUserLoginCredentialSource,
    accountType: com.galrotro.java.tracker.TsmEnumUserLoginAccountType? = null,
    clientId: String? = null,
    emailUsername: String? = null,
    nativeSixpackclientid: String? = null,
    uiOrigin: com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin? = null,
  )
}
