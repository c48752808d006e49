package com.belravel.integrations.ticketmaster.analytics.events.purchase;

/**
 * The user closed the ticket selection of the event with this discovery id.
 * Posted on the analytics bus ("ANALYTICS_BUS").
 */
public class AnalyticsEventTMPurchaseSelectionDismiss {
    public final String discoveryID;

    public AnalyticsEventTMPurchaseSelectionDismiss(String discoveryID) {
        this.discoveryID = discoveryID;
    }
}
