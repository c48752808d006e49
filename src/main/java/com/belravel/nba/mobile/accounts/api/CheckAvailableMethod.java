/*
 * Checks with the sign-on server whether an identity is free. The identity given at construction
 * goes out as a GET query parameter, and the reply body becomes an AvailabilityCheck. The
 * constructor fixes the request type to AVAILABLE, buildRequest assembles the call from the stored
 * identity, and handleSuccessfulResponse only wraps the body.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.AvailabilityCheck;
import com.belravel.nba.mobileapp.R;

import java.util.HashMap;
import java.util.Map;

/** Asks whether an identity (an email address) is still free for a new account. */
public class CheckAvailableMethod extends AbstractSSORestMethod<AvailabilityCheck> {

    private final String mIdentity;

    public CheckAvailableMethod(String identity) {
        mRequestType = AccountRequestType.AVAILABLE;
        mIdentity = identity;
    }

    @Override
    protected Request buildRequest() {
        Map<String, String> parameters = new HashMap<>();
        // Sent under the query key identity. A fresh map is made on each call, so repeated builds
        // share no parameter state.
        parameters.put("identity", mIdentity);
        return new Request(ConnectionFactory.RequestMethod.GET, getSSOUrl(R.string.SSO_AVAILABLE), getDefaultHeaders(), parameters, null);
    }

    @Override
    protected AvailabilityCheck handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for /available");
        return new AvailabilityCheck(bodyOf(response));
    }
}
