/*
 * Unlinks an account type by POSTing an UnlinkRequest that carries the app id and the type's
 * string form. The body is built once in the constructor and reused by every buildRequest call.
 */
package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

/** Removes the link between the signed-in user and one account type. Success returns no resource. */
public class UnlinkAccountMethod extends AbstractSSORestMethod<SSOResource> {

    private final String mBody;

    public UnlinkAccountMethod(AuthenticationType type) {
        mRequestType = AccountRequestType.UNLINK_ACCOUNT;
        Node request = new Node("UnlinkRequest");
        request.addChild(new Node(getResources().getString(R.string.app_id_node), Config.APP_ID));
        // The static AuthenticationType.toString gives the Type text. RegisterUserMethod and
        // VerifyAccountMethod fill their Type element the same way.
        request.addChild(new Node("Type", AuthenticationType.toString(type)));
        mBody = toXmlBody(request);
    }

    @Override
    protected Request buildRequest() {
        return new Request(ConnectionFactory.RequestMethod.POST, getSSOUrl(R.string.SSO_UNLINK), getDefaultHeaders(), null, mBody);
    }

    @Override
    protected SSOResource handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for /unlink");
        // Null stands for success with nothing to report, and the reply body is not read.
        return null;
    }
}
