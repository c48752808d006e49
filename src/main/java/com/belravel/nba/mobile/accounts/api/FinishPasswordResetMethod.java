/*
 * Sends the last step of a password reset. The constructor builds a PasswordResetRequest with the
 * app id, email, reset code and new password, and buildRequest POSTs that stored string.
 * handleSuccessfulResponse ignores the reply and returns null.
 */
package com.belravel.nba.mobile.accounts.api;

import android.content.res.Resources;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResource;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.ForgotPasswordData;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

/** Completes a password reset: sets the new password, given the email address and the validated reset code. Success returns no resource. */
public class FinishPasswordResetMethod extends AbstractSSORestMethod<SSOResource> {

    /**
     * Built once in the constructor, so every buildRequest call sends this same string.
     */
    private final String mBody;

    public FinishPasswordResetMethod(ForgotPasswordData data) {
        mRequestType = AccountRequestType.PW_RESET_END;
        // Three element names come from string resources, while ResetCode is a literal in code.
        Resources res = getResources();
        Node request = new Node("PasswordResetRequest");
        // Children go in this order: app id, email, reset code, then new password.
        // ValidatePasswordResetMethod sends the same first three.
        request.addChild(new Node(res.getString(R.string.app_id_node), Config.APP_ID));
        request.addChild(new Node(res.getString(R.string.email_node), data.email));
        request.addChild(new Node("ResetCode", data.resetCode));
        request.addChild(new Node(res.getString(R.string.pw_node), data.newPassword));
        mBody = toXmlBody(request);
    }

    @Override
    protected Request buildRequest() {
        return new Request(ConnectionFactory.RequestMethod.POST, getSSOUrl(R.string.SSO_PASSWORD_RESET_FINISH), getDefaultHeaders(), null, mBody);
    }

    @Override
    protected SSOResource handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for password reset (PW_RESET_END)");
        return null;
    }
}
