package com.galrotro.java.tracker

/**
 * User encountered an error while attempting to verify a contact.
 */
public interface OnUserContactVerifyErrorAction {
  /**
   * @param contactType Identifies the contactType
   * @param errorCode Service code representing the error
   * @param errorMessage Human-readable error message
   * @param uiOrigin The UI origin of the verification flow
   */
  public fun onUserContactVerifyErrorAction(
    contactType: TsmEnumUserContactVerifyContactType,
    errorCode: Long,
    errorMessage: String,
    uiOrigin: TsmEnumUserContactVerifyUiOrigin? = null,
  )
}
