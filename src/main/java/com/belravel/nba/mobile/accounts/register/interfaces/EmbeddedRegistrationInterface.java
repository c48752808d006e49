package com.belravel.nba.mobile.accounts.register.interfaces;

import com.belravel.nba.mobile.accounts.data.RegistrationData;

/**
 * Host of the embedded single-form signup: the form hands over what the user entered, and tells
 * the host when the user is done with the success message.
 */
public interface EmbeddedRegistrationInterface {
    void startSSOSignup(RegistrationData data);

    void finishRegistration();
}
