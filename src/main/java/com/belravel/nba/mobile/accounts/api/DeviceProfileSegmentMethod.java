/*
 * Handles one device-profile segment in either direction, chosen by the constructor. The
 * one-argument form sets GET_DEVICE_PROFILE_SEGMENT and keeps no fields. The two-argument form
 * sets UPDATE_DEVICE_PROFILE_SEGMENT and keeps the fields. buildRequest puts the segment into the
 * URL path and branches on that request type, and both replies are parsed as device-profile
 * ProfileData.
 */
package com.belravel.nba.mobile.accounts.api;

import android.net.Uri;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobileapp.R;

import java.util.List;

/**
 * Reads (GET) or updates (POST) one segment of the device's profile, the profile the device
 * store keeps for this device (by its device token) whether or not a user is signed in.
 */
public class DeviceProfileSegmentMethod extends AbstractSSORestMethod<ProfileData> {

    private final String mSegment;
    /**
     * Null for reads. For updates, the fields are turned into Entry children by the shared
     * ProfileSegmentMethod.toProfileNode helper, which treats a null list as no entries.
     */
    private final List<KeyValuePair> mKeyValuePairs;

    public DeviceProfileSegmentMethod(String segment) {
        mRequestType = AccountRequestType.GET_DEVICE_PROFILE_SEGMENT;
        mSegment = segment;
        mKeyValuePairs = null;
    }

    public DeviceProfileSegmentMethod(String segment, List<KeyValuePair> keyValuePairs) {
        mRequestType = AccountRequestType.UPDATE_DEVICE_PROFILE_SEGMENT;
        mSegment = segment;
        mKeyValuePairs = keyValuePairs;
    }

    @Override
    protected Request buildRequest() {
        // Uri.encode escapes the segment, so a name such as a b becomes a%20b, and a slash in the
        // name is escaped instead of adding a path level.
        String url = getSSOUrl(getResources().getString(R.string.SSO_DEVICE_PROFILE) + "/" + Uri.encode(mSegment));
        // Any request type other than the read type falls through to the update POST.
        if (mRequestType == AccountRequestType.GET_DEVICE_PROFILE_SEGMENT) {
            return new Request(ConnectionFactory.RequestMethod.GET, url, getDefaultHeaders(), null, null);
        }
        return new Request(ConnectionFactory.RequestMethod.POST, url, getDefaultHeaders(), null,
                toXmlBody(ProfileSegmentMethod.toProfileNode(mKeyValuePairs)));
    }

    @Override
    protected ProfileData handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for device profile segment " + mSegment);
        return ProfileData.fromResponse(bodyOf(response), BelravelAccountManager.PROFILE_DEVICE);
    }
}
