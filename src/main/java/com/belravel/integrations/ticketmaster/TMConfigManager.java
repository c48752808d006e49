package com.belravel.integrations.ticketmaster;

import com.belravel.common.android.util.DLog;

/**
 * The Ticketmaster integration's settings, set once at start-up: where its config file is (the
 * config server's base URL and the file's path there), the team colour its screens use and the
 * team's instance name. The Ticketmaster screens themselves are not in this app, so the config is
 * not fetched.
 */
public class TMConfigManager {

    private static final String TAG = "TM_CONFIG";

    private static String configUrl;
    private static int teamColor;
    private static String instanceName;

    public static void init(String configBaseUrl, String configPath, int teamColor, String instanceName) {
        TMConfigManager.configUrl = configBaseUrl + configPath;
        TMConfigManager.teamColor = teamColor;
        TMConfigManager.instanceName = instanceName;
        DLog.v(TAG, "Ticketmaster config at " + configUrl + " for " + instanceName);
    }
}
