/*
 * Stand-in for the ticket purchase SDK's com.dranotix.purchase.Event (the SDK is not served here):
 * the event that a purchase flow is for, with the ids the app reads. Only what the tree uses.
 */
package com.dranotix.purchase;

public class Event {
    private final String discoveryID;
    private final String hostID;

    public Event(String discoveryID, String hostID) {
        this.discoveryID = discoveryID;
        this.hostID = hostID;
    }

    /** The event's id in the discovery (catalogue) system. */
    public String getDiscoveryID() {
        return discoveryID;
    }

    /** The event's id in the host (box office) system; may be empty. */
    public String getHostID() {
        return hostID;
    }
}
