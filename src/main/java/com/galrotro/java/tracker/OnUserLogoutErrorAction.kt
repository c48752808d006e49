package com.galrotro.java.tracker

/**
 * Logout failure.
 *
 * @param accountType Type of account that failed to logout
 * @param errorCode Error code
 * @param errorMessage Error message
 * @param uiOrigin Where logout was initiated from
 */
public interface OnUserLogoutErrorAction {
  /**
   * errorCode and errorMessage are non-null, so a logout failure can only be reported once both
   * values are known.
   */
  public fun onUserLogoutErrorAction(
    accountType: com.galrotro.java.tracker.TsmEnumUserLogoutAccountType,
    errorCode: Long,
    errorMessage: String,
    uiOrigin: com.galrotro.java.tracker.TsmEnumUserLogoutUiOrigin? = null,
  )
}
