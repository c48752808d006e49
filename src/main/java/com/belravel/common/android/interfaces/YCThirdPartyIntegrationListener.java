package com.belravel.common.android.interfaces;

import java.util.Map;

/** Receives the signed-in user's profile data for a partner integration. */
public interface YCThirdPartyIntegrationListener {
    void linkedProfileAvailable(boolean loggedIn, boolean linked, String segment, Map<String, String> data);
}
