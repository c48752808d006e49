package com.galrotro.java.tracker

/**
 * User views the contact verification UI.
 */
public interface OnUserContactVerifyShowAction {
  /**
   * @param contactType Identifies the contactType
   * @param uiOrigin The UI origin of the verification flow
   */
  public fun onUserContactVerifyShowAction(contactType: TsmEnumUserContactVerifyContactType,
      uiOrigin: TsmEnumUserContactVerifyUiOrigin? = null)
}
