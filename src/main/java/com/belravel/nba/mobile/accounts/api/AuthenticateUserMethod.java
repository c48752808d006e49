/*
 * Builds the authenticate call to the sign-on server. The XML body is built once in the
 * constructor, so buildRequest only wraps it in a POST to the SSO_AUTHENTICATE URL with the
 * default headers and no query parameters. The body always carries the app id and authentication
 * type, followed by child nodes chosen by the runtime class of the credentials. A successful
 * response body is parsed into an AuthTicketInfo.
 */
package com.belravel.nba.mobile.accounts.api;

import android.content.res.Resources;

import com.belravel.common.android.model.WorkflowType;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOCredentials;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.AccountCredentials;
import com.belravel.nba.mobile.accounts.data.AnonymousLoginCredentials;
import com.belravel.nba.mobile.accounts.data.AuthTicketInfo;
import com.belravel.nba.mobile.accounts.data.OAuthCredentials;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobileapp.R;

/**
 * Signs the user in to the app's account with any kind of credentials and returns the session
 * ticket. With v2 workflows on, the workflow the sign-in came through is sent along.
 */
public class AuthenticateUserMethod extends AbstractSSORestMethod<AuthTicketInfo> {

    /**
     * The finished request XML. It is fixed at construction, so every buildRequest call sends the
     * same body.
     */
    private final String mBody;

    public AuthenticateUserMethod(String appId, boolean v2Enabled, AuthenticationType type,
                                  SSOConfigData.Workflow workflow, SSOCredentials credentials) {
        mRequestType = AccountRequestType.AUTHENTICATE;
        mBody = getAuthenticateRequestXml(appId, v2Enabled, type, workflow, credentials);
    }

    @Override
    protected Request buildRequest() {
        return new Request(ConnectionFactory.RequestMethod.POST, getSSOUrl(R.string.SSO_AUTHENTICATE),
                getDefaultHeaders(), null, mBody);
    }

    @Override
    protected AuthTicketInfo handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for /authenticate");
        return new AuthTicketInfo(bodyOf(response));
    }

    private static String getAuthenticateRequestXml(String appId, boolean v2Enabled, AuthenticationType type,
                                                    SSOConfigData.Workflow workflow, SSOCredentials credentials) {
        Resources res = getResources();
        Node request = new Node("AuthenticateRequest");
        request.addChild(new Node(res.getString(R.string.app_id_node), appId));
        request.addChild(new Node("Type", AuthenticationType.toString(type)));
        // The Workflow node is added only when all three conditions hold; a v2 request whose
        // workflow has no type is sent without it.
        if (v2Enabled && workflow != null && workflow.type != null) {
            request.addChild(new Node("Workflow", WorkflowType.toString(workflow.type)));
        }
        // Each AccountCredentials field is added only when non-null. For example, an e-mail login
        // with no token sends the app id, Type, account id and password nodes.
        if (credentials instanceof AccountCredentials) {
            AccountCredentials creds = (AccountCredentials) credentials;
            if (creds.token != null) {
                request.addChild(new Node(res.getString(R.string.access_token_node), creds.token));
            }
            if (creds.accountId != null) {
                request.addChild(new Node(res.getString(R.string.account_id_node), creds.accountId));
            }
            if (creds.accountPass != null) {
                request.addChild(new Node(res.getString(R.string.pw_node), creds.accountPass));
            }
        } else if (credentials instanceof RegistrationData) {
            RegistrationData data = (RegistrationData) credentials;
            request.addChild(new Node(res.getString(R.string.email_node), data.getEmail()));
            request.addChild(new Node(res.getString(R.string.pw_node), data.getPassword()));
        } else if (credentials instanceof OAuthCredentials) {
            OAuthCredentials creds = (OAuthCredentials) credentials;
            request.addChild(new Node("AuthorizationCode", creds.authorizationCode));
            request.addChild(new Node("RedirectUri", creds.redirectUri));
            request.addChild(new Node("CodeVerifier", creds.codeVerifier));
        } else if (credentials instanceof AnonymousLoginCredentials) {
            AnonymousLoginCredentials creds = (AnonymousLoginCredentials) credentials;
            request.addChild(new Node("UserId", creds.userId));
            request.addChild(new Node("AnalyticsId", creds.analyticsId));
        }
        // Credentials of none of the four classes, or null, match no branch and leave only the app
        // id, Type and optional Workflow nodes. Only the type is logged, never a credential value.
        DLog.v("YCAuth|SSO", "Authenticate xml built for type " + type);
        return toXmlBody(request);
    }
}
