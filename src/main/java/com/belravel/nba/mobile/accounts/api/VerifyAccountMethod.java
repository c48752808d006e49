/*
 * Sends a verification request for a third-party account. The constructor builds a VerifyRequest
 * with the app id and account type, adding email and password when the credentials are
 * AccountCredentials. buildRequest POSTs that stored string, and the reply body is wrapped in a
 * VerifyResult.
 */
package com.belravel.nba.mobile.accounts.api;

import android.content.res.Resources;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOCredentials;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.AccountCredentials;
import com.belravel.nba.mobile.accounts.data.VerifyResult;
import com.belravel.nba.mobileapp.R;

/**
 * Asks the sign-on server to check a third-party account's credentials with its service. A
 * verified reply also carries the account's Profile, from which the app's account is registered.
 */
public class VerifyAccountMethod extends AbstractSSORestMethod<VerifyResult> {

    private final String mBody;

    /**
     * The app id comes from the caller rather than from Config.APP_ID.
     */
    public VerifyAccountMethod(String appId, AuthenticationType type, SSOCredentials credentials) {
        mRequestType = AccountRequestType.VERIFY;
        Resources res = getResources();
        Node request = new Node("VerifyRequest");
        request.addChild(new Node(res.getString(R.string.app_id_node), appId));
        request.addChild(new Node("Type", AuthenticationType.toString(type)));
        // Any other SSOCredentials type, or null, adds no credential elements, so the request then
        // carries only the app id and type.
        if (credentials instanceof AccountCredentials) {
            AccountCredentials creds = (AccountCredentials) credentials;
            // The account id fills the element named by the email_node resource, and the password
            // fills the one named by pw_node.
            request.addChild(new Node(res.getString(R.string.email_node), creds.accountId));
            request.addChild(new Node(res.getString(R.string.pw_node), creds.accountPass));
        }
        mBody = toXmlBody(request);
    }

    @Override
    protected Request buildRequest() {
        return new Request(ConnectionFactory.RequestMethod.POST, getSSOUrl(R.string.SSO_VERIFY), getDefaultHeaders(), null, mBody);
    }

    @Override
    protected VerifyResult handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for /verify");
        return new VerifyResult(bodyOf(response));
    }
}
