package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOCredentials;

/**
 * The result of an OAuth authorize step: the authorization code, the redirect uri it was issued
 * for and the PKCE code verifier. The sign-on server exchanges them for the provider's tokens.
 */
public class OAuthCredentials implements SSOCredentials {

    private static final long serialVersionUID = 1L;

    public String authorizationCode;
    public String redirectUri;
    public AuthenticationType accountType;
    public String codeVerifier;

    public OAuthCredentials(String authorizationCode, String redirectUri, AuthenticationType accountType, String codeVerifier) {
        this.authorizationCode = authorizationCode;
        this.redirectUri = redirectUri;
        this.accountType = accountType;
        this.codeVerifier = codeVerifier;
    }

    @Override
    public AuthenticationType getAuthenticationType() {
        return accountType;
    }
}
