package com.galrotro.java.tracker

/**
 * User successfully logged in.
 *
 * @param accountType Type of account that was logged into
 * @param credentialSource Source of credentials used for successful login
 * @param emailUsername Username used for the successful login
 * @param uiOrigin UI origin where the login was initiated
 * @param twofaMode Two-factor authentication mode used during login
 * @param previousSgUuid Previous GalroTro user UUID
 * @param eventId ID of the event
 */
public interface OnUserLoginSuccessAction {
  /**
   * Both accountType and credentialSource are required here, while the submit event needs only the
   * credential source.
   */
  public fun onUserLoginSuccessAction(
    accountType: com.galrotro.java.tracker.TsmEnumUserLoginAccountType,
    credentialSource: com.galrotro.java.tracker.TsmEnumUserLoginCredentialSource,
    emailUsername: String? = null,
    uiOrigin: com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin? = null,
    twofaMode: com.galrotro.java.tracker.TsmEnumUserLoginTwofaMode? = null,
    previousSgUuid: String? = null,
    eventId: Long? = null,
  )
}
