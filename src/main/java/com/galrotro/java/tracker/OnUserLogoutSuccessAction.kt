package com.galrotro.java.tracker

/**
 * User logged out successfully.
 *
 * @param accountType Type of account that was logged out
 * @param uiOrigin UI origin where logout was initiated
 */
public interface OnUserLogoutSuccessAction {
  /**
   * Only uiOrigin may be left out; accountType is always required.
   */
  public fun onUserLogoutSuccessAction(
    accountType: com.galrotro.java.tracker.TsmEnumUserLogoutAccountType,
    uiOrigin: com.galrotro.java.tracker.TsmEnumUserLogoutUiOrigin? = null,
  )
}
