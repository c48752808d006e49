package com.belravel.nba.mobile.accounts.api;

import com.belravel.common.android.thirdparty.AuthenticationType;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

/** Registers the form's user with the Ticketmaster account service, which creates the Ticketmaster account and the app's account together, and returns the app's session ticket. */
public class RegisterTicketmasterUserMethod extends RegisterUserMethod {

    public RegisterTicketmasterUserMethod(RegistrationData registrationData) {
        super(Config.APP_ID, AuthenticationType.TICKETMASTER_REGISTER, registrationData, getResources().getString(R.string.SSO_REGISTER_TICKETMASTER));
    }
}
