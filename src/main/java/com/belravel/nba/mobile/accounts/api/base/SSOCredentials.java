package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.thirdparty.AuthenticationType;

import java.io.Serializable;

/**
 * What a sign-in or registration call is made with: account credentials, OAuth codes or the
 * registration form. The type tells which account service they belong to.
 */
public interface SSOCredentials extends Serializable {
    AuthenticationType getAuthenticationType();
}
