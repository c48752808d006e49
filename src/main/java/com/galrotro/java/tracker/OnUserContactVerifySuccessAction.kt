package com.galrotro.java.tracker

/**
 * User verified the contact they said they owned.
 */
public interface OnUserContactVerifySuccessAction {
  /**
   * @param contactType Identifies the contactType
   * @param uiOrigin The UI origin of the verification flow
   */
  public fun onUserContactVerifySuccessAction(contactType: TsmEnumUserContactVerifyContactType,
      uiOrigin: TsmEnumUserContactVerifyUiOrigin? = null)
}
