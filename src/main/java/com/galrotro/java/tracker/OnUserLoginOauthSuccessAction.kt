/*
 * Callback contract for a successful OAuth login. Account type and credential source are required;
 * the other five fields may be null.
 */
package com.galrotro.java.tracker

public interface OnUserLoginOauthSuccessAction {
    public fun onUserLoginOauthSuccessAction(
        accountType: TsmEnumUserLoginOauthAccountType,
        credentialSource: TsmEnumUserLoginOauthCredentialSource,
        emailUsername: String? = null,
        clientId: String? = null,
        nativeSixpackclientid: String? = null,
        uiOrigin: TsmEnumUserLoginOauthUiOrigin? = null,
        twofaMode: TsmEnumUserLoginOauthTwofaMode? = null,
    )
}
