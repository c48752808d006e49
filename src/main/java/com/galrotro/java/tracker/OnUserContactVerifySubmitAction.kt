package com.galrotro.java.tracker

/**
 * User submitted on the contact verification screen.
 */
public interface OnUserContactVerifySubmitAction {
  /**
   * @param contactType Identifies the contactType
   * @param uiOrigin The UI origin of the verification flow
   */
  public fun onUserContactVerifySubmitAction(contactType: TsmEnumUserContactVerifyContactType,
      uiOrigin: TsmEnumUserContactVerifyUiOrigin? = null)
}
