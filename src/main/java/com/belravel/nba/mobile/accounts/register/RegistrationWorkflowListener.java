package com.belravel.nba.mobile.accounts.register;

import com.belravel.nba.mobile.accounts.data.RegistrationData;

/**
 * Host of the registration step fragments: each fragment reports the step it finished and the
 * data it collected, and the host moves the flow on.
 */
public interface RegistrationWorkflowListener {
    void onStepCompleted(RegistrationState state, RegistrationData data);
}
