package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobileapp.R;

/** Registers the form's user with the Sportsground account service, and returns the app's session ticket. */
public class RegisterSportsgroundUserMethod extends RegisterUserMethod {

    public RegisterSportsgroundUserMethod(String appId, RegistrationData registrationData) {
        super(appId, AuthenticationType.SPORTSGROUND, registrationData, getResources().getString(R.string.SSO_REGISTER_SPORTSGROUND));
    }
}
