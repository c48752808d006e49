/*
 * Public callback contract for a successful authentication, where the username and origin are
 * optional and default to null.
 */
package com.galrotro.java.tracker

public interface OnUserAuthSuccessAction {

    public fun onUserAuthSuccessAction(
    accountType: TsmEnumUserAuthAccountType,
    credentialSource: TsmEnumUserAuthCredentialSource,
    emailUsername: String? = null,
    uiOrigin: TsmEnumUserAuthUiOrigin? = null,
    )

}
