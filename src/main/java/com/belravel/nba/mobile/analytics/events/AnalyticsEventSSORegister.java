package com.belravel.nba.mobile.analytics.events;

import com.belravel.common.android.thirdparty.AuthenticationType;

/**
 * The user submitted a registration with this kind of account (posted before the request, so it
 * counts attempts). Posted on RxBus.
 */
public class AnalyticsEventSSORegister {
    public final AuthenticationType type;

    public AnalyticsEventSSORegister(AuthenticationType type) {
        this.type = type;
    }
}
