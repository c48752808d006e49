package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

/** Registers the form's user with the Janrain user store, and returns the app's session ticket. */
public class RegisterJanrainUserMethod extends RegisterUserMethod {

    public RegisterJanrainUserMethod(RegistrationData registrationData) {
        super(Config.APP_ID, AuthenticationType.JANRAIN_REGISTER, registrationData, getResources().getString(R.string.SSO_REGISTER_JANRAIN));
    }
}
