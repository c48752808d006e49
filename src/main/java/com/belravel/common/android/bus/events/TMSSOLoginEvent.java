/*
 * Holds the outcome of a sign-in: the token, the link to continue to and two flags. All four are
 * fixed at construction and read back through getters.
 */
package com.belravel.common.android.bus.events;

import com.belravel.common.android.util.YCUrl;

/** Posted when the user signs in to Ticketmaster, with the feature link to continue to. */
public class TMSSOLoginEvent {
    private final String token;
    private final YCUrl ycUrl;
    /**
     * The two flags are independent; nothing here limits how they combine, so both may be true at
     * once.
     */
    private final boolean embeddedMode;
    private final boolean hostLogin;

    public TMSSOLoginEvent(String token, YCUrl ycUrl, boolean embeddedMode, boolean hostLogin) {
        this.token = token;
        this.ycUrl = ycUrl;
        this.embeddedMode = embeddedMode;
        this.hostLogin = hostLogin;
    }

    public String getToken() {
        return token;
    }

    public YCUrl getYCUrl() {
        return ycUrl;
    }

    public boolean isEmbeddedMode() {
        return embeddedMode;
    }

    public boolean isHostLogin() {
        return hostLogin;
    }
}
