package com.belravel.nba.mobile.accounts;

import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;

/**
 * Told by {@link TicketmasterPresSSOLoginActivity} how a Ticketmaster Presence sign-in ended.
 */
public interface TMSSOListener {
    void onTMSSOSuccess();

    void onTMSSOFailure(boolean isHost, SSOErrorResponse response);
}
