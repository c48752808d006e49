package com.belravel.nba.mobile.analytics.events;

import com.belravel.common.android.thirdparty.AuthenticationType;

/**
 * A sign-in finished: whether it succeeded, with which kind of account, and whether the service
 * created the account on the way. Posted on RxBus.
 */
public class AnalyticsEventSSOAuthComplete {
    public final boolean success;
    public final AuthenticationType type;
    public final boolean accountCreated;

    public AnalyticsEventSSOAuthComplete(boolean success, AuthenticationType type, boolean accountCreated) {
        this.success = success;
        this.type = type;
        this.accountCreated = accountCreated;
    }
}
