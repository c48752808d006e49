/*
 * Obtains a segmentation ticket with a POST that carries only the default headers, with no
 * parameters and no body. The reply body is wrapped in a SegmentationTicket.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.SegmentationTicket;
import com.belravel.nba.mobileapp.R;

/** Gets a one-time segmentation ticket for the signed-in user from the sign-on server. */
public class SegmentationTicketRequest extends AbstractSSORestMethod<SegmentationTicket> {

    public SegmentationTicketRequest() {
        mRequestType = AccountRequestType.GET_SEGMENTATION_TICKET;
    }

    @Override
    protected Request buildRequest() {
        // The HTTP verb is POST even though the body is null. The request type set in the
        // constructor does not decide the verb.
        return new Request(ConnectionFactory.RequestMethod.POST, getSSOUrl(R.string.SSO_SEGMENTATION_TICKET), getDefaultHeaders(),
                null, null);
    }

    @Override
    protected SegmentationTicket handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for segmentation ticket");
        return new SegmentationTicket(bodyOf(response));
    }
}
