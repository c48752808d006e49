package com.belravel.common.android.thirdparty;

import android.content.Intent;

import java.util.Map;
import java.util.Set;

/**
 * A partner integration. Creating one registers it with {@link YinzThirdPartyIntegrationManager},
 * which then calls the hooks below; each does nothing unless overridden.
 */
public abstract class YinzThirdPartyIntegration {

    protected YinzThirdPartyIntegration() {
        YinzThirdPartyIntegrationManager.register(this);
    }

    public void onTicketingStatusChanged(TicketingProviderType provider, boolean loggedIn, String authToken,
                                         String crmId, String email, String firstName, String lastName, Object extra) {
    }

    public void onProfileAvailable(boolean loggedIn, boolean linked, String segment, Map<String, String> data) {
    }

    public void onAnalyticsEvent(String resourceMajor, String resourceMinor, String extra) {
    }

    public void onLoginStatusChanged(boolean loggedIn, String accessTicket) {
    }

    public void onLogout() {
    }

    /** The sign-in screen an integration asked for (GetYCLoginIntent); null when the feature has none. */
    public void onLoginIntent(Intent loginIntent) {
    }

    public void onPushToken(String token) {
    }

    public void onPushTags(Set<String> tags) {
    }
}
