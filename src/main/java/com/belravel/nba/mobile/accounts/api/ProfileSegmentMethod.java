package com.belravel.nba.mobile.accounts.api;

import android.net.Uri;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobileapp.R;

import java.util.List;
import java.util.Map;

/**
 * Reads (GET) or updates (POST the given fields as Entry elements) one segment of the signed-in
 * user's profile; either way the reply is the segment's profile. A forced read asks the server
 * not to answer from a cache.
 */
public class ProfileSegmentMethod extends AbstractSSORestMethod<ProfileData> {

    private final String mSegment;
    private final List<KeyValuePair> mKeyValuePairs;
    private final boolean mUpdate;
    private final boolean mForceRefresh;

    /** Updates the segment with the given fields. */
    public ProfileSegmentMethod(String segment, List<KeyValuePair> keyValuePairs) {
        this(segment, keyValuePairs, true, false);
    }

    public ProfileSegmentMethod(String segment, List<KeyValuePair> keyValuePairs, boolean update, boolean forceRefresh) {
        mRequestType = update ? AccountRequestType.UPDATE_PROFILE_SEGMENT : AccountRequestType.GET_PROFILE_SEGMENT;
        mSegment = segment;
        mKeyValuePairs = keyValuePairs;
        mUpdate = update;
        mForceRefresh = forceRefresh;
    }

    @Override
    protected Request buildRequest() {
        String url = getSSOUrl(getResources().getString(R.string.SSO_PROFILE) + "/" + Uri.encode(mSegment));
        Map<String, String> headers = getDefaultHeaders();
        if (!mUpdate) {
            if (mForceRefresh) {
                headers.put("Cache-Control", "no-cache");
            }
            return new Request(ConnectionFactory.RequestMethod.GET, url, headers, null, null);
        }
        return new Request(ConnectionFactory.RequestMethod.POST, url, headers, null, toXmlBody(toProfileNode(mKeyValuePairs)));
    }

    @Override
    protected ProfileData handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for profile segment " + mSegment);
        return ProfileData.fromResponse(bodyOf(response), mSegment);
    }

    /** The fields as a Profile element of Entry children. */
    static Node toProfileNode(List<KeyValuePair> keyValuePairs) {
        Node profile = new Node("Profile");
        if (keyValuePairs != null) {
            for (KeyValuePair pair : keyValuePairs) {
                profile.addChild(entryNode(pair.getKey(), pair.getValue() == null ? null : String.valueOf(pair.getValue())));
            }
        }
        return profile;
    }
}
