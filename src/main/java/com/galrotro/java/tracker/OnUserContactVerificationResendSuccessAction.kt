package com.galrotro.java.tracker

/**
 * Contact verification code has been re-sent successfully.
 */
public interface OnUserContactVerificationResendSuccessAction {
  /**
   * @param contactType Identifies the contactType
   */
  public fun onUserContactVerificationResendSuccessAction(contactType: TsmEnumUserContactVerificationResendContactType)
}
