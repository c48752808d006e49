/*
 * Builds a GET to the carrier-check URL whose query parameters carry the carrier name, MCC and
 * MNC, and parses the response body into a CarrierCheck.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.CarrierData;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.CarrierCheck;
import com.belravel.nba.mobileapp.R;

import java.util.HashMap;
import java.util.Map;

/** Asks whether the device's mobile carrier (its name, MCC and MNC) may use the anonymous sign-in. */
public class CarrierCheckMethod extends AbstractSSORestMethod<CarrierCheck> {

    public CarrierCheckMethod() {
        mRequestType = AccountRequestType.CARRIER_CHECK;
    }

    @Override
    protected Request buildRequest() {
        // The values are read when the request is built, not in the constructor, so they reflect
        // the carrier at that time. The request has no body.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("carrier", CarrierData.getCarrierString());
        parameters.put("mcc", CarrierData.getMCC());
        parameters.put("mnc", CarrierData.getMNC());
        return new Request(ConnectionFactory.RequestMethod.GET, getSSOUrl(R.string.SSO_CARRIER_CHECK), getDefaultHeaders(),
                parameters, null);
    }

    @Override
    protected CarrierCheck handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for carrier check");
        return new CarrierCheck(bodyOf(response));
    }
}
