package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOCredentials;

/**
 * Signs the device in without a user account (the carrier-checked anonymous login): the app's
 * user id and the analytics (advertising) id identify it.
 */
public class AnonymousLoginCredentials implements SSOCredentials {

    private static final long serialVersionUID = 1L;

    public String userId;
    public String analyticsId;

    public AnonymousLoginCredentials(String userId, String analyticsId) {
        this.userId = userId;
        this.analyticsId = analyticsId;
    }

    @Override
    public AuthenticationType getAuthenticationType() {
        return AuthenticationType.ANONYMOUS;
    }
}
