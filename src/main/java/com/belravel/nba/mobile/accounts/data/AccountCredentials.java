package com.belravel.nba.mobile.accounts.data;

import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOCredentials;

/**
 * Credentials of one account: a token (Facebook, GalroTro, AXS, Ticketmaster Presence ...) or an
 * account id with its password or pin (Ticketmaster, Veritix, Cleeng, 500 Friends ...). Passed
 * between the sign-in screens as an intent extra.
 */
public class AccountCredentials implements SSOCredentials {

    private static final long serialVersionUID = 1L;

    public AuthenticationType accountType;
    public String token;
    public String accountId;
    public String accountPass;

    public AccountCredentials(AuthenticationType accountType, String token) {
        this.accountType = accountType;
        this.token = token;
    }

    public AccountCredentials(AuthenticationType accountType, String accountId, String accountPass) {
        this.accountType = accountType;
        this.accountId = accountId;
        this.accountPass = accountPass;
    }

    @Override
    public AuthenticationType getAuthenticationType() {
        return accountType;
    }
}
