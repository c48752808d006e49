package com.belravel.common.android.bus.events;

/** Posted when the user signs in to AXS ticketing. */
public class AXSLoginEvent {
    public final String token;

    public AXSLoginEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
