package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.AuthTicketInfo;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

import java.util.Map;

/**
 * Creates an account from a registration form and returns the new session ticket. Every form
 * field is sent as an Entry. With the link api the new account is registered through the link
 * path, so it is linked to the account the user is signed in to. The subclasses register with a
 * partner's account service through its own path.
 */
public class RegisterUserMethod extends AbstractSSORestMethod<AuthTicketInfo> {

    private final String mPath;
    private final String mBody;

    public RegisterUserMethod(AuthenticationType type, RegistrationData registrationData, boolean useLinkApi) {
        this(Config.APP_ID, type, registrationData,
                getResources().getString(useLinkApi ? R.string.SSO_LINK_REGISTER : R.string.SSO_REGISTER));
    }

    protected RegisterUserMethod(String appId, AuthenticationType type, RegistrationData registrationData, String path) {
        mRequestType = AccountRequestType.REGISTER;
        mPath = path;
        mBody = getRegisterRequestXml(appId, type, registrationData);
    }

    @Override
    protected Request buildRequest() {
        return new Request(ConnectionFactory.RequestMethod.POST, getSSOUrl(mPath), getDefaultHeaders(), null, mBody);
    }

    @Override
    protected AuthTicketInfo handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for " + mPath);
        return new AuthTicketInfo(bodyOf(response));
    }

    private static String getRegisterRequestXml(String appId, AuthenticationType type, RegistrationData data) {
        Node request = new Node("RegisterRequest");
        request.addChild(new Node(getResources().getString(R.string.app_id_node), appId));
        request.addChild(new Node("Type", AuthenticationType.toString(type)));
        Node profile = new Node("Profile");
        if (data != null) {
            for (Map.Entry<String, String> field : data.entrySet()) {
                profile.addChild(entryNode(field.getKey(), field.getValue()));
            }
        }
        request.addChild(profile);
        DLog.v("YCAuth|SSO", "Register xml built for type " + type);
        return toXmlBody(request);
    }
}
