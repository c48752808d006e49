package com.belravel.integrations.ticketmaster.analytics.events.purchase;

/**
 * The user completed the checkout of the event with this discovery id, with the order's id.
 * Posted on the analytics bus ("ANALYTICS_BUS").
 */
public class AnalyticsEventTMPurchaseCheckoutComplete {
    public final String discoveryID;
    public final String orderId;

    public AnalyticsEventTMPurchaseCheckoutComplete(String discoveryID, String orderId) {
        this.discoveryID = discoveryID;
        this.orderId = orderId;
    }
}
