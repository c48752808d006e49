package com.belravel.integrations.ticketmaster.analytics.events.purchase;

/**
 * The checkout of the event with this discovery id was closed, for the given reason.
 * Posted on the analytics bus ("ANALYTICS_BUS").
 */
public class AnalyticsEventTMPurchaseCheckoutDismiss {
    public final String discoveryID;
    public final String reason;

    public AnalyticsEventTMPurchaseCheckoutDismiss(String discoveryID, String reason) {
        this.discoveryID = discoveryID;
        this.reason = reason;
    }
}
