package com.belravel.nba.mobile.analytics.events;

import com.belravel.nba.mobile.accounts.data.ProfileData;

/** The signed-in user's profile was loaded from the account service. Posted on RxBus. */
public class AnalyticsProfileUpdatedEvent {
    public final ProfileData profile;

    public AnalyticsProfileUpdatedEvent(ProfileData profile) {
        this.profile = profile;
    }
}
