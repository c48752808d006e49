/*
 * Requests the signed-in user's linked accounts with a bare GET (default headers, no parameters,
 * no body) and wraps the reply body in LinkedAccounts. The constructor only sets the
 * GET_ACCOUNT_LINKAGES request type.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.LinkedAccounts;
import com.belravel.nba.mobileapp.R;

/** Fetches the account types linked to the signed-in user (one Account element each). */
public class GetLinkedAccountsMethod extends AbstractSSORestMethod<LinkedAccounts> {

    public GetLinkedAccountsMethod() {
        mRequestType = AccountRequestType.GET_ACCOUNT_LINKAGES;
    }

    @Override
    protected Request buildRequest() {
        // Nothing in this call depends on instance state, so one object builds the same request
        // every time.
        return new Request(ConnectionFactory.RequestMethod.GET, getSSOUrl(R.string.SSO_ACCOUNTS), getDefaultHeaders(), null, null);
    }

    @Override
    protected LinkedAccounts handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for /accounts");
        return new LinkedAccounts(bodyOf(response));
    }
}
