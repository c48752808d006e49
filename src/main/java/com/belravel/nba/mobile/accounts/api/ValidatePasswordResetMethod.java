/*
 * Checks a reset code by POSTing a PasswordResetRequest with the app id, email and reset code,
 * built once in the constructor. handleSuccessfulResponse returns null, so success carries no
 * data.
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

/** Checks the reset code the user received for the account's email address. Success returns no resource. */
public class ValidatePasswordResetMethod extends AbstractSSORestMethod<SSOResource> {

    private final String mBody;

    /**
     * Reads data.email and data.resetCode directly, so data must not be null. The new password in
     * the same object is not sent at this step.
     */
    public ValidatePasswordResetMethod(ForgotPasswordData data) {
        mRequestType = AccountRequestType.PW_RESET_VALIDATE;
        Resources res = getResources();
        // The element name and first three children match FinishPasswordResetMethod, which adds
        // the new password as a fourth child.
        Node request = new Node("PasswordResetRequest");
        request.addChild(new Node(res.getString(R.string.app_id_node), Config.APP_ID));
        request.addChild(new Node(res.getString(R.string.email_node), data.email));
        request.addChild(new Node("ResetCode", data.resetCode));
        mBody = toXmlBody(request);
    }

    @Override
    protected Request buildRequest() {
        return new Request(ConnectionFactory.RequestMethod.POST, getSSOUrl(R.string.SSO_PASSWORD_RESET_VALIDATE), getDefaultHeaders(), null, mBody);
    }

    @Override
    protected SSOResource handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for password reset (PW_RESET_VALIDATE)");
        return null;
    }
}
