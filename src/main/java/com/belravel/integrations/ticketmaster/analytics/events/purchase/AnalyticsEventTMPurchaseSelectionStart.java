package com.belravel.integrations.ticketmaster.analytics.events.purchase;

/**
 * The user started the ticket selection of the event with this discovery id.
 * Posted on the analytics bus ("ANALYTICS_BUS").
 */
public class AnalyticsEventTMPurchaseSelectionStart {
    public final String discoveryID;

    public AnalyticsEventTMPurchaseSelectionStart(String discoveryID) {
        this.discoveryID = discoveryID;
    }
}
