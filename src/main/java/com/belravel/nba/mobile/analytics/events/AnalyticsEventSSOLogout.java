package com.belravel.nba.mobile.analytics.events;

/**
 * The user signed out of the account (BelravelAccountManager posts it after clearing the session).
 * Posted on RxBus.
 */
public class AnalyticsEventSSOLogout {
}
