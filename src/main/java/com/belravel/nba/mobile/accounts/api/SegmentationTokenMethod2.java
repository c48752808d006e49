/*
 * Exchanges a ticket for a segmentation token. buildRequest POSTs a SegmentationTokenRequest
 * holding the app id and the stored ticket, and the reply body becomes a SegmentationToken. Unlike
 * the other methods here, the URL does not come from getSSOUrl. It is built from a separate
 * segmentation base URL, with the connection factory's default query parameters appended.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.SegmentationToken;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

/**
 * Exchanges a segmentation ticket (empty for a signed-out user) for a segmentation token at the
 * segmentation server.
 */
public class SegmentationTokenMethod2 extends AbstractSSORestMethod<SegmentationToken> {

    private final String mTicket;

    public SegmentationTokenMethod2(String ticket) {
        mRequestType = AccountRequestType.GET_SEGMENTATION_TOKEN;
        mTicket = ticket;
    }

    @Override
    protected Request buildRequest() {
        Node request = new Node("SegmentationTokenRequest");
        request.addChild(new Node(getResources().getString(R.string.app_id_node), Config.APP_ID));
        // The ticket goes in as given, so an empty ticket still produces a Ticket element.
        request.addChild(new Node("Ticket", mTicket));
        // The path resource is appended straight to SEGMENTATION_BASE_URL with no separator, so
        // one of the two must supply the slash.
        String url = ConnectionFactory.addQueryParameters(BelravelAccountManager.SEGMENTATION_BASE_URL
                + getResources().getString(R.string.SEGMENTATION_TOKEN), ConnectionFactory.DEFAULT_PARAMETERS);
        return new Request(ConnectionFactory.RequestMethod.POST, url, getDefaultHeaders(), null, toXmlBody(request));
    }

    @Override
    protected SegmentationToken handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for segmentation token");
        return new SegmentationToken(bodyOf(response));
    }
}
