/*
 * Callback contract for a failed contact verification resend, carrying the contact type, error
 * code and message.
 */
package com.galrotro.java.tracker

interface OnUserContactVerificationResendErrorAction {

    fun onUserContactVerificationResendErrorAction(
    contactType: TsmEnumUserContactVerificationResendContactType,
    errorCode: Long,
    errorMessage: String,
    )

}
