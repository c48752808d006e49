/*
 * Asks for seat information with a GET whose only query parameter is appId, taken from the
 * constructor. The reply body becomes a SeatInfo, and the request type is fixed to GET_SEAT_INFO.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.SeatInfo;
import com.belravel.nba.mobileapp.R;

import java.util.HashMap;
import java.util.Map;

/** Fetches the seats on the signed-in user's ticket account for this app. */
public class GetSeatInfoMethod extends AbstractSSORestMethod<SeatInfo> {

    /**
     * The caller supplies the app id here, unlike the methods in this package that read
     * Config.APP_ID directly.
     */
    private final String mAppId;

    public GetSeatInfoMethod(String appId) {
        mRequestType = AccountRequestType.GET_SEAT_INFO;
        mAppId = appId;
    }

    @Override
    protected Request buildRequest() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("appId", mAppId);
        return new Request(ConnectionFactory.RequestMethod.GET, getSSOUrl(R.string.SSO_SEAT_INFO), getDefaultHeaders(), parameters, null);
    }

    @Override
    protected SeatInfo handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for /seatinfo");
        return new SeatInfo(bodyOf(response));
    }
}
