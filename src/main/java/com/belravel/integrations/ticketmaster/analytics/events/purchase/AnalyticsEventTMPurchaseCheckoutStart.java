package com.belravel.integrations.ticketmaster.analytics.events.purchase;

/**
 * The user started the checkout of the event with this discovery id.
 * Posted on the analytics bus ("ANALYTICS_BUS").
 */
public class AnalyticsEventTMPurchaseCheckoutStart {
    public final String discoveryID;

    public AnalyticsEventTMPurchaseCheckoutStart(String discoveryID) {
        this.discoveryID = discoveryID;
    }
}
