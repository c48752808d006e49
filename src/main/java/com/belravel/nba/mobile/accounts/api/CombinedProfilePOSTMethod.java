/*
 * Builds the whole-profile request body once, in the constructor, and POSTs that stored string
 * each time buildRequest runs. The body is a CombinedProfileRequest element holding a Fields
 * element with one Field child per requested name. The reply is parsed into ProfileData under the
 * user profile label rather than under a segment name.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobileapp.R;

import java.util.List;

/**
 * Fetches the signed-in user's combined profile (every segment in one Profile). The requested
 * fields are posted as Field elements; with none, the server returns every field.
 */
public class CombinedProfilePOSTMethod extends AbstractSSORestMethod<ProfileData> {

    private final String mBody;

    public CombinedProfilePOSTMethod(List<String> requestedFields) {
        mRequestType = AccountRequestType.GET_COMBINED_PROFILE;
        Node request = new Node("CombinedProfileRequest");
        Node fields = new Node("Fields");
        // A null list and an empty list give the same body: an empty Fields element, which is
        // still added so the element is always present.
        if (requestedFields != null) {
            for (String field : requestedFields) {
                fields.addChild(new Node("Field", field));
            }
        }
        request.addChild(fields);
        mBody = toXmlBody(request);
    }

    @Override
    protected Request buildRequest() {
        return new Request(ConnectionFactory.RequestMethod.POST, getSSOUrl(R.string.SSO_COMBINED_PROFILE),
                getDefaultHeaders(), null, mBody);
    }

    @Override
    protected ProfileData handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for combined profile");
        // No single segment applies here, so the user profile constant labels the result instead.
        return ProfileData.fromResponse(bodyOf(response), BelravelAccountManager.PROFILE_USER);
    }
}
