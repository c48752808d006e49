/*
 * Requests a device token by POSTing a DeviceTokenRequest and wraps the reply body in a
 * DeviceToken. The request names the app, the analytics and advertising ids, and the Android
 * platform. Unlike most methods here, the body is built inside buildRequest, so the ids are read
 * fresh every time a request is built.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.DeviceToken;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

/**
 * Registers this device in the device store and returns its device token. The device is named by
 * its analytics id and, once known, its advertising id.
 */
public class GetDeviceTokenMethod extends AbstractSSORestMethod<DeviceToken> {

    public GetDeviceTokenMethod() {
        mRequestType = AccountRequestType.GET_YC_DEVICE_TOKEN;
    }

    @Override
    protected Request buildRequest() {
        Node request = new Node("DeviceTokenRequest");
        request.addChild(new Node(getResources().getString(R.string.app_id_node), Config.APP_ID));
        request.addChild(new Node("DeviceId", AnalyticsManager.getAnalyticsId()));
        // Read at build time. A request built before the advertising id is known sends whatever
        // getAdvertisingId returns then, and a later rebuild picks up the new value.
        request.addChild(new Node("AdvertisingId", AnalyticsManager.getAdvertisingId()));
        request.addChild(new Node("Platform", "Android"));
        return new Request(ConnectionFactory.RequestMethod.POST, getSSOUrl(R.string.SSO_DEVICE_TOKEN), getDefaultHeaders(), null,
                toXmlBody(request));
    }

    @Override
    protected DeviceToken handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for device token");
        return new DeviceToken(bodyOf(response));
    }
}
