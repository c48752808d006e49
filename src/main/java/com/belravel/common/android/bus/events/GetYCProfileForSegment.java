/*
 * Carries a segment name, the listener that is to receive the profile data and a signed-in flag
 * chosen by whoever posts the event. All three are final and are only exposed through getters.
 */
package com.belravel.common.android.bus.events;

import com.belravel.common.android.interfaces.YCThirdPartyIntegrationListener;

/** Asks for the signed-in user's profile segment to be delivered to the listener. */
public class GetYCProfileForSegment {
    private final String segment;
    /**
     * The event keeps a strong reference to this listener while it is held.
     */
    private final YCThirdPartyIntegrationListener listener;
    private final boolean loggedIn;

    public GetYCProfileForSegment(String segment, YCThirdPartyIntegrationListener listener, boolean loggedIn) {
        this.segment = segment;
        this.listener = listener;
        this.loggedIn = loggedIn;
    }

    public String getSegment() {
        return segment;
    }

    public YCThirdPartyIntegrationListener getListener() {
        return listener;
    }

    public boolean getLoggedIn() {
        return loggedIn;
    }
}
