/*
 * Fetches a single profile segment by GET. The segment name from the constructor goes out as the
 * segment query parameter, and the reply body is parsed into ProfileData labelled with that same
 * segment. The request type is GET_COMBINED_PROFILE, the same one CombinedProfilePOSTMethod sets.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobileapp.R;

import java.util.HashMap;
import java.util.Map;

/** Fetches one segment of the signed-in user's combined profile. */
public class CombinedProfileGETMethod extends AbstractSSORestMethod<ProfileData> {

    private final String mSegment;

    public CombinedProfileGETMethod(String segment) {
        mRequestType = AccountRequestType.GET_COMBINED_PROFILE;
        mSegment = segment;
    }

    @Override
    protected Request buildRequest() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("segment", mSegment);
        return new Request(ConnectionFactory.RequestMethod.GET, getSSOUrl(R.string.SSO_COMBINED_PROFILE),
                getDefaultHeaders(), parameters, null);
    }

    @Override
    protected ProfileData handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for combined profile segment " + mSegment);
        // The segment passed here is the one sent in the query, so the parsed data carries the
        // name it was asked for.
        return ProfileData.fromResponse(bodyOf(response), mSegment);
    }
}
