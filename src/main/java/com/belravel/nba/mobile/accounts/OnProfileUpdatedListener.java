package com.belravel.nba.mobile.accounts;

/** Hears whether the user's profile was sent to the server. */
public interface OnProfileUpdatedListener {
    void onProfileUpdated(boolean isUpdated);
}
