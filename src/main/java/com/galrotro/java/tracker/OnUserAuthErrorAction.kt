/*
 * Public callback contract for a failed authentication, carrying the error code and message plus
 * an optional username and origin.
 */
package com.galrotro.java.tracker

public interface OnUserAuthErrorAction {

    public fun onUserAuthErrorAction(
    accountType: TsmEnumUserAuthAccountType,
    credentialSource: TsmEnumUserAuthCredentialSource,
    errorCode: Long,
    errorMessage: String,
    emailUsername: String? = null,
    uiOrigin: TsmEnumUserAuthUiOrigin? = null,
    )

}
