/*
 * Holds a static, synchronized list of integrations and static copies of the latest access ticket,
 * login flag, push token and push tags. Each set or notify method stores its value where one is
 * kept, then calls the matching hook on a snapshot of the list. Integrations registered later
 * receive only later events and must read earlier state through the getters. A change through
 * either setAccessTicket or setLoginStatus delivers the current flag and ticket together.
 */
package com.belravel.common.android.thirdparty;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hands the app's sign-in state, profile data, analytics events and push registration to every
 * registered {@link YinzThirdPartyIntegration}, and keeps the latest values so integrations can
 * read them later.
 */
public class YinzThirdPartyIntegrationManager {

    /**
     * Guarded by the class lock; integrations add themselves from their own constructor.
     */
    private static final List<YinzThirdPartyIntegration> integrations = new ArrayList<>();
    private static String accessTicket;
    private static boolean loggedIn;
    private static String pushToken;
    private static Set<String> pushTags;

    /** Starts with no integrations registered. */
    public static synchronized void init() {
        // Clears only the list; the stored ticket, login flag and push values are kept.
        integrations.clear();
    }

    static synchronized void register(YinzThirdPartyIntegration integration) {
        // An integration already present by equals is ignored, so it receives each event once.
        if (!integrations.contains(integration)) {
            integrations.add(integration);
        }
    }

    /**
     * Hooks run on a copy outside the lock, so a hook that creates a new integration does not
     * disturb the loop; the new one gets events only from the next call on.
     */
    private static synchronized List<YinzThirdPartyIntegration> snapshot() {
        return new ArrayList<>(integrations);
    }

    /**
     * Ticketing, profile and analytics values are only passed through, never stored.
     */
    public static void notifyTicketingListeners(TicketingProviderType provider, boolean loggedIn, String authToken,
                                                String crmId, String email, String firstName, String lastName, Object extra) {
        for (YinzThirdPartyIntegration integration : snapshot()) {
            integration.onTicketingStatusChanged(provider, loggedIn, authToken, crmId, email, firstName, lastName, extra);
        }
    }

    public static void notifyProfileListeners(boolean loggedIn, boolean linked, String segment, Map<String, String> data) {
        for (YinzThirdPartyIntegration integration : snapshot()) {
            integration.onProfileAvailable(loggedIn, linked, segment, data);
        }
    }

    public static void notifyAnalyticsListeners(String resourceMajor, String resourceMinor, String extra) {
        for (YinzThirdPartyIntegration integration : snapshot()) {
            integration.onAnalyticsEvent(resourceMajor, resourceMinor, extra);
        }
    }

    public static void setAccessTicket(String ticket) {
        accessTicket = ticket;
        for (YinzThirdPartyIntegration integration : snapshot()) {
            // Sends the stored login flag with the new ticket, so integrations always receive both
            // together.
            integration.onLoginStatusChanged(loggedIn, accessTicket);
        }
    }

    public static String getAccessTicket() {
        return accessTicket;
    }

    public static void setLoginStatus(boolean status) {
        loggedIn = status;
        for (YinzThirdPartyIntegration integration : snapshot()) {
            // Same pairing: the new flag goes out with whatever ticket is currently stored.
            integration.onLoginStatusChanged(loggedIn, accessTicket);
        }
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    /** The user signed out of the app's own account: integrations drop what they hold for them. */
    public static void ycSSOLogout() {
        // Clears the ticket but leaves the login flag unchanged, and sends onLogout rather than
        // onLoginStatusChanged.
        accessTicket = null;
        for (YinzThirdPartyIntegration integration : snapshot()) {
            integration.onLogout();
        }
    }

    /** Hands the sign-in screen built for an integration's GetYCLoginIntent request to the integrations. */
    public static void handleYCLoginIntent(Intent loginIntent) {
        for (YinzThirdPartyIntegration integration : snapshot()) {
            integration.onLoginIntent(loginIntent);
        }
    }

    public static void setPushToken(String token) {
        pushToken = token;
        for (YinzThirdPartyIntegration integration : snapshot()) {
            integration.onPushToken(token);
        }
    }

    public static String getPushToken() {
        return pushToken;
    }

    public static void setPushTags(Set<String> tags) {
        pushTags = tags;
        for (YinzThirdPartyIntegration integration : snapshot()) {
            integration.onPushTags(tags);
        }
    }

    public static Set<String> getPushTags() {
        return pushTags;
    }
}
